// Bukkit stand-in.
package org.bukkit.event.player

class PlayerLoginEvent(val player: Player, var result: Result) {

	var kickMessage = ""

	/**
	 * Bukkit adds KICK_BANNED, KICK_WHITELIST, KICK_OTHER.
	 */
	enum class Result { ALLOWED, KICK_FULL }

}

fun interface Player {

	fun hasPermission(name: String): Boolean

}
