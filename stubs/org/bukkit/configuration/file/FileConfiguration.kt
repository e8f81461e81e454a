// Bukkit stand-in.
package org.bukkit.configuration.file

import java.io.File
import org.yaml.snakeyaml.Yaml

abstract class FileConfiguration : HashMap<String, Any>() {

	/**
	 * Flat key here; Bukkit nests dotted paths into sections.
	 */
	fun set(path: String, value: Any) = put(path, value)

	fun getString(path: String, def: String) = get(path)?.toString() ?: def

	fun save(file: File) = file.writeText(Yaml().dumpAsMap(this))

}

class YamlConfiguration : FileConfiguration() {

	companion object {

		@JvmStatic
		fun loadConfiguration(file: File) = YamlConfiguration().apply { Yaml().load<Map<String, Any>?>(file.readText())?.let(::putAll) }

	}

}
