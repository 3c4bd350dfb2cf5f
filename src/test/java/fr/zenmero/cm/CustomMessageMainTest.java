/*
 * Runs the stub server's console loop on scripted input lines and checks what it prints. run
 * points user.dir at a fresh temporary folder, allows one player, swaps standard input and output,
 * calls Bukkit.main, then asserts that every expected fragment appears in the captured UTF-8 text,
 * which it also returns.
 */
package fr.zenmero.cm;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class CustomMessageMainTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	String run(String lines, String... expected) throws Exception {
		System.setProperty("user.dir", folder.getRoot().getPath());
		System.setProperty("maxPlayers", "1");
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(null);
		String output = out.toString("UTF-8");
		for (String line : expected) {
			assertTrue(output, output.contains(line));
		}
		return output;
	}
	@Test
	public void enableCommandAndPlayerMessages() throws Exception {
		run("messages\njoin Steve\ngamemode Steve creative\ndeath Steve\nquit Steve", "§4> §fCustomMessage en ligne\n§4> §fCustomMessages 1.0 §bPlugin by: §6[Zenmero]\n§aSteve arrive\n[Steve] §eMode : CREATIVE\n§7Steve meurt\n§cSteve part\n");
		assertTrue(new File(folder.getRoot(), "plugins/CustomMessages/config.yml").exists());
	}
	@Test
	public void kickBanAndRefusedLogins() throws Exception {
		// With one slot, banning Steve frees it for Alex, so Bob is refused as full; the final
		// check asserts that no printed line starts with "> ".
		assertFalse(run("join Steve\nban Steve cheating\njoin Steve\njoin Alex\njoin Bob\nkick Alex spam", "Steve was kicked: §4Banni\ncheating\n", "Steve could not join: §4Banni\ncheating\n", "Bob could not join: §cServeur plein\n", "Alex was kicked: §cExpulsé\nspam\n").contains("\n> "));
	}
	@Test
	public void disabledSectionsLeaveTheServerMessage() throws Exception {
		// Writing config.yml before the run makes getConfig read this file instead of the bundled
		// one.
		Files.writeString(folder.newFolder("plugins", "CustomMessages").toPath().resolve("config.yml"), "MessageJoin: {enabled: false}\nMessageKick: {enabled: false}");
		assertEquals("§4> §fCustomMessage en ligne\nSteve was kicked: §cspam\n", run("join Steve\nkick Steve &cspam"));
	}
}
