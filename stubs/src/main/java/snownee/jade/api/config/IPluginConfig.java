// Stand-in for Jade (snownee.jade.api.config): IPluginConfig, the player's settings for plugins.
package snownee.jade.api.config;

public interface IPluginConfig {
}
