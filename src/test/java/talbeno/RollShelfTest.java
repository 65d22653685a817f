package talbeno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RollShelfTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final File shelf = new File("rolls");

	/** Compiles the story text, with the example's key file, onto the shelf rolls/ as NAME.roll. */
	private String roll(String name, String text) throws Exception {
		Path story = folder.getRoot().toPath().resolve(name + ".txt");
		Files.writeString(story, text);
		new ManagerFacade().compileStory(story.toString(), "examples/keys.txt");
		shelf.mkdir();
		Files.move(folder.getRoot().toPath().resolve(name + ".roll"), shelf.toPath().resolve(name + ".roll"), StandardCopyOption.REPLACE_EXISTING);
		return "rolls/" + name + ".roll";
	}

	@After
	public void clearShelf() {
		new File(shelf, "shelftest.roll").delete();
		new File(shelf, "pintest.roll").delete();
		shelf.delete(); // only when nothing else is on it
	}

	@Test
	public void listsARollAndPlaysItRequestByRequest() throws Exception {
		String roll = roll("shelftest", Files.readString(Path.of("examples", "story.txt")));
		assertTrue(new RollShelf().getRolls("rolls/").contains("href='mq?rollFileName=" + roll + "'"));
		assertEquals("<ul></ul>", new RollShelf().getRolls(folder.getRoot() + "/missing/"));

		// as RollShelfServlet does: a new shelf each request, the story kept from the one before
		RollShelf shelf = new RollShelf();
		assertTrue(shelf.doRequest("", roll, null).contains("<br>Beach.<br>Waves roll over the sand."));
		Story kept = shelf.getStory();
		shelf = new RollShelf();
		assertTrue(shelf.doRequest("n", null, kept).contains("<br>Tower.<br>A spiral stair"));
		assertTrue(new RollShelf().doRequest("dance", null, shelf.getStory()).equals("<br>You can't do that here."));

		// #save is not taken on the web: nothing is asked on the server's console
		InputStream in = System.in;
		System.setIn(new ByteArrayInputStream("webtest\n".getBytes()));
		try {
			new RollShelf().doRequest("#save", null, shelf.getStory());
		} finally {
			System.setIn(in);
		}
		assertFalse(new File("sv_webtest.roll").delete());
		// the roll's link starts it again
		assertTrue(new RollShelf().doRequest("", roll, shelf.getStory()).contains("You wake up"));
	}

	@Test
	public void eachSessionKeepsItsOwnPinPoint() throws Exception {
		String roll = roll("pintest", "@[start]^#\n@{_a}^>a\n@^>b\n@&a\n@^+seen&\n@[aask]^#\n@{seen&}^:pinned|^>aask\n"
				+ "@&b\n@^+seen&\n@[bask]^#\n@{seen&}^:pinned|^>bask\n");
		RollShelf a = new RollShelf(), b = new RollShelf();
		a.doRequest("", roll, null);
		b.doRequest("", roll, null);
		a.doRequest("a", null, a.getStory());
		b.doRequest("b", null, b.getStory());
		assertEquals("<br>pinned", new RollShelf().doRequest("again", null, a.getStory()));
	}
}
