// Bukkit stand-in.
// Server: enables plugin.yml's main class; each argument then logs in to a full server, an op
// (all permissions) if it ends in '+'. Prints NAME: RESULT KICKMESSAGE.
package org.bukkit

import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.event.player.PlayerLoginEvent
import org.bukkit.plugin.java.JavaPlugin
import org.yaml.snakeyaml.Yaml

object Bukkit {

	@JvmStatic
	val pluginManager = PluginManager()

	@JvmStatic
	fun main(args: Array<String>) {
		val main = Yaml().load<Map<String, String>>(javaClass.getResourceAsStream("/plugin.yml"))["main"]
		(Class.forName(main).getConstructor().newInstance() as JavaPlugin).onEnable()
		for (name in args) {
			val event = PlayerLoginEvent({ name.endsWith("+") }, PlayerLoginEvent.Result.KICK_FULL)
			pluginManager.callEvent(event)
			println("$name: ${event.result} ${event.kickMessage}")
		}
	}

}

class PluginManager {

	val listeners = ArrayList<Listener>()

	fun registerEvents(listener: Listener, plugin: JavaPlugin) = listeners.add(listener)

	fun callEvent(event: Any) {
		for (listener in listeners) {
			// Calls every handler with any event, while Bukkit dispatches only by matching
			// parameter type.
			listener.javaClass.methods.filter { it.isAnnotationPresent(EventHandler::class.java) }.forEach { it.invoke(listener, event) }
		}
	}

}

object ChatColor {

	@JvmStatic
	fun translateAlternateColorCodes(altColorChar: Char, text: String) = Regex(Regex.escape("$altColorChar") + "(?i)([0-9a-fk-or])").replace(text, "§$1")

}
