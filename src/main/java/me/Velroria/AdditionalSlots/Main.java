/*
 * Lets players holding a permission log in past a full server, and shows others a configurable
 * kick message. On enable it registers itself for login events, writes a default config if absent,
 * then loads the message once into a shared static field that each full-server login reads.
 */
package me.Velroria.AdditionalSlots;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerLoginEvent.Result;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Empty until onEnable runs, then holds the translated message for every full-server kick.
	 */
	public static String full = "";

	@Override
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(this, this);

		File folder = new File("plugins/AdditionalSlots/");
		if (!folder.exists()) {
			folder.mkdirs();
		}

		File file = new File("plugins/AdditionalSlots/config.yml");
		if (!file.exists()) {
			try {
				file.createNewFile();
				FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
				cfg.set("fullMessage", "&cDer Server ist voll!&p&cUm trotzdem Joinen zu können&p&cbrauchst du die Permission&p&4AdditionalSlots.join");
				cfg.save(file);
			} catch (IOException e) {
				System.out.println("[AdditionalSlots] Fehler beim erstellen der Config!");
				e.printStackTrace();
			}
		}
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// Colour codes are translated first; "&p" survives because p is not a colour code, and is
		// then turned into a line break. A missing key yields an empty message.
		full = ChatColor.translateAlternateColorCodes('&', cfg.getString("fullMessage", "")).replaceAll("&p", "\n").replaceAll("&P", "\n");
	}

	@EventHandler
	public void onLogin(PlayerLoginEvent e) {
		// Only refusals for a full server are changed; logins refused for other reasons keep their
		// result.
		if (e.getResult() == Result.KICK_FULL) {
			if (e.getPlayer().hasPermission("AdditionalSlots.Join")) {
				e.setResult(Result.ALLOWED);
			} else {
				e.setKickMessage(full);
			}
		}

	}

}
