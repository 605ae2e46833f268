/*
 * Drives the plugin end to end: each test writes YAML into the data folder, feeds console lines
 * such as join Alice to the stub Server, and checks the captured output or the rewritten files.
 * JUnit builds a fresh instance per test, so run starts a new Server for each test, after
 * emptyFolder has deleted both files and redirected System.out.
 */
package main.jalp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

// Enable runs first, while the static texts hold their defaults.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class JoinAndLeavePlusTest {

	/**
	 * Matches the stub's getDataFolder, relative to the working directory, as long as plugin.yml
	 * names the plugin JoinAndLeavePlus.
	 */
	private final File folder = new File("plugins/JoinAndLeavePlus");
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@Before
	public void emptyFolder() throws Exception {
		new File(folder, "config.yml").delete();
		new File(folder, "PlaceHolder.yml").delete();
		folder.mkdirs();
		System.setOut(new PrintStream(out, true, "UTF-8"));
	}

	// Returns what the last line printed.
	private String run(String... lines) throws Exception {
		if (server == null) {
			server = Server.start();
		}
		// With no lines nothing is reset, so run() returns the server's startup output, which the
		// first test checks.
		for (String line : lines) {
			out.reset();
			server.handle(line);
		}
		return out.toString("UTF-8");
	}

	private void write(String name, String yaml) throws Exception {
		Files.write(new File(folder, name).toPath(), yaml.getBytes());
	}

	private String read(String name) throws Exception {
		return new String(Files.readAllBytes(new File(folder, name).toPath()));
	}

	@Test
	public void enableWritesDefaultsAndKeepsUserValues() throws Exception {
		assertTrue(run().contains("§b§lVersion: §e§l1.0\n\n§9§lAuthor: §2§l[ExampleDev]\n"));
		assertEquals("PlaceHolder:\n  SERVER_NAME: '&aYour Server'\n  IP: '&bYour IP'\n", read("PlaceHolder.yml"));
		write("config.yml", "{JoinAndLeavePlus: {Join: {Message: Hi}}}");
		// A second start runs onEnable again over the hand-written config.yml, which must keep
		// Message: Hi while the defaults are added.
		Server.start();
		assertTrue(read("config.yml").matches("(?s).*Message: Hi.*Sound: entity.player.levelup.*entity.wither.death\n"));
	}

	@Test
	public void jalpShowsHelpOrTheUsage() throws Exception {
		assertTrue(run("jalp").endsWith("§6- §a/jalp reload §bReload Plugin\n"));
		// An unknown argument makes onCommand return false, so the stub server prints the usage
		// from plugin.yml.
		assertEquals("/jalp [reload]\n", run("jalp foo"));
	}

	@Test
	public void joinGreetsEveryoneAndTitlesTheNewPlayer() throws Exception {
		write("PlaceHolder.yml", "{PlaceHolder: {SERVER_NAME: '&aHub', IP: ip}}");
		write("config.yml", "{JoinAndLeavePlus: {Join: {Message: '&e{PLAYER} {SERVER} {IP}', Sound: up,"
				+ " Title: {Title_Message: '&6{PLAYER}', SubTitle_Message: '{SERVER}', FadeIn: 1, Stay: 2, FadeOut: 3}}}}");
		String output = run("join Alice", "join Bob");
		// The output holds only Bob's join, so Alice's lines show that the greeting reaches
		// players already online.
		assertTrue(output.contains("[to Alice] §eBob §aHub ip\n[sound to Alice] up "));
		assertTrue(output.contains("[to Bob] §eBob §aHub ip\n[sound to Bob] up "));
		assertTrue(output.endsWith("[title to Bob] §6Bob | §aHub (1/2/3)\n"));
	}

	@Test
	public void leaveReachesEveryoneWithTheLeaver() throws Exception {
		write("config.yml", "{JoinAndLeavePlus: {Leave: {Message: '&c{PLAYER} left', Sound: die}}}");
		// Alice still gets the leave message because the stub fires the quit event before removing
		// her from the online players.
		String output = run("join Alice", "join Bob", "quit Alice");
		assertTrue(output.contains("[to Alice] §cAlice left\n[sound to Alice] die "));
		assertTrue(output.contains("[to Bob] §cAlice left\n[sound to Bob] die "));
	}

	@Test
	public void messageHelpersTranslateAndSkipEmptyTexts() throws Exception {
		run("join Alice");
		out.reset();
		Config.sendMessage(new Player("Bob"), "&aHi");
		Config.sendMessage(new Player("Bob"), "");
		PlaceHolder.broadcastMessage("&bAll");
		PlaceHolder.broadcastMessage("");
		// Empty texts print nothing; Bob is not online, so the broadcast reaches only Alice and
		// the console.
		assertEquals("[to Bob] §aHi\n[to Alice] §bAll\n§bAll\n", out.toString("UTF-8"));
	}

	@Test
	public void reloadReadsChangedFiles() throws Exception {
		run();
		write("config.yml", "{JoinAndLeavePlus: {Join: {Message: '{PLAYER} {SERVER}'}}}");
		write("PlaceHolder.yml", "{PlaceHolder: {SERVER_NAME: Hub}}");
		assertTrue(run("jalp reload").contains("Reload Complete"));
		assertTrue(run("join Alice").contains("[to Alice] Alice Hub\n"));
	}
}
