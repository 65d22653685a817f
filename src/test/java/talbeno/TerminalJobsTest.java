package talbeno;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TerminalJobsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private String story;
	private String keys;

	@Before
	public void copyExample() throws Exception {
		// Copies are used so the rolls and xbooks written beside the story land in the temporary
		// folder.
		for (String name : new String[] { "story.txt", "keys.txt" })
			Files.copy(Path.of("examples", name), folder.getRoot().toPath().resolve(name));
		story = new File(folder.getRoot(), "story.txt").getPath();
		keys = new File(folder.getRoot(), "keys.txt").getPath();
	}

	@Test
	public void playsAndAnswersAnUnknownWordWithZero() {
		// dance matches nothing and gets the stock reply; north then moves to the tower.
		String out = Play.m2("dance\nnorth\n#exit\n", "-r", story);
		assertTrue(out.contains("Beach.\nWaves roll over the sand."));
		assertTrue(out.contains(">You can't do that here.\n>Tower."));
		assertTrue(out.contains("--End of program.-- Bye!"));
	}

	@Test
	public void debugShowsTheKeyOfEachAnswer() {
		// The key is the answer with the ! dropped and the words joined after an underscore: go
		// North! becomes _goNorth.
		assertTrue(Play.m2("go North!\n#exit\n", "-d", story).contains("ANSW=_goNorth"));
	}

	@Test
	public void compilesWithTheKeyFileAndLoadsTheRoll() {
		Play.m2("", "-c", story, keys);
		// -c wrote story.roll beside the copied story; -l plays it from the start.
		String out = Play.m2("n\nplease pay\npay\nclimb\n\n", "-l", new File(folder.getRoot(), "story.roll").getPath());
		assertTrue(out.contains("You climb to the top and light the lamp."));
	}

	@Test
	public void savesAGameAndPlaysOnFromIt() {
		// A save is written as sv_NAME.roll in the working directory, so it is deleted afterward.
		File saved = new File("sv_jobstest.roll");
		try {
			Play.m2("north\npay\n#save\njobstest\n#exit\n", "-r", story);
			// one coin was paid before the save: one more lets the player climb
			String out = Play.m2("pay\nup\n\n", "-l", saved.getPath());
			assertTrue(out.contains("You climb to the top"));
		} finally {
			saved.delete();
		}
	}

	@Test
	public void obfuscatesAndPlaysTheXBook() throws Exception {
		Play.m2("", "-o", story, keys);
		String xbook = Files.readString(Path.of(story + ".xbook"));
		// lighthouse is a word of the example story that must not survive encoding.
		assertFalse(xbook.contains("lighthouse"));
		assertTrue(Files.exists(Path.of(keys + ".xbook")));
		assertTrue(Play.m2("north\n#exit\n", "-p", story + ".xbook").contains("Tower.\nA spiral stair"));
		Play.m2("", "-o", story + ".xbook");
		// rot13 is its own inverse, so encoding the xbook again gives back the story text exactly.
		assertTrue(Files.readString(Path.of(story + ".xbook.xbook")).equals(Files.readString(Path.of(story))));
	}

	@Test
	public void speaksEachTextBeforeAQuestion() throws Exception {
		Path log = Path.of("say.log");
		Files.deleteIfExists(log);
		try {
			Play.m2("north\n#save\nspeechtest\n#exit\n", "-s", story);
			assertTrue(toolbox.deserialize("sv_speechtest.roll") instanceof Story);
			// The log may still be growing after m2 returns, so this waits up to 50 times 100 ms
			// for the Tower text.
			for (int i = 0; i < 50 && !(Files.exists(log) && Files.readString(log).contains("Tower.")); i++)
				Thread.sleep(100);
			assertTrue(Files.readString(log).contains("Beach. Waves roll over the sand."));
			assertTrue(Files.readString(log).contains("Tower. A spiral stair"));
		} finally {
			Files.deleteIfExists(log);
			Files.deleteIfExists(Path.of("sv_speechtest.roll"));
		}
	}

	@Test
	public void printsTheUsageWithoutAnOption() {
		// With no option m2 prints the usage, each option set between spaces.
		String out = Play.m2("");
		for (String option : new String[] { "-r", "-d", "-c", "-l", "-o", "-p", "-sp", "-s" })
			assertTrue(out.contains(" " + option + " "));
	}
}
