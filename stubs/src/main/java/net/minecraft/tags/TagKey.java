// Stand-in for Minecraft 1.20.1: TagKey; its values are read, as the game loads data, from data/<ns>/tags/<folder>/<name>.json on the classpath.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class TagKey<T> {
    private final String folder;
    private final ResourceLocation location;
    private Set<String> values;

    TagKey(String folder, ResourceLocation location) {
        this.folder = folder;
        this.location = location;
    }

    public ResourceLocation location() { return location; }

    public boolean contains(ResourceLocation id) {
        if (values == null) {
            Set<String> read = new HashSet<>();
            String path = "data/" + location.m_135827_() + "/tags/" + folder + "/" + location.m_135815_() + ".json";
            try (InputStream in = TagKey.class.getClassLoader().getResourceAsStream(path)) {
                if (in != null) {
                    // Reads just the first such file on the classpath and takes entries as plain
                    // ids; the game merges all data packs and expands #tag entries.
                    for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                            .getAsJsonObject().getAsJsonArray("values")) {
                        read.add(value.getAsString());
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            values = read;
        }
        return values.contains(id.toString());
    }
}
