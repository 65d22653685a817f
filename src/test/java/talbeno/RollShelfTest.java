package talbeno;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RollShelfTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void listsARollAndPlaysItRequestByRequest() throws Exception {
		Path story = folder.getRoot().toPath().resolve("story.txt");
		Files.copy(Path.of("examples", "story.txt"), story);
		new ManagerFacade().compileStory(story.toString(), "examples/keys.txt");
		String roll = new File(folder.getRoot(), "story.roll").getPath();
		assertTrue(new RollShelf().getRolls(folder.getRoot() + "/").contains("href='mq?rollFileName=" + roll + "'"));

		// as RollShelfServlet does: a new shelf each request, the story kept from the one before
		RollShelf shelf = new RollShelf();
		assertTrue(shelf.doRequest("", roll, null).contains("<br>Beach.<br>Waves roll over the sand."));
		Story kept = shelf.getStory();
		shelf = new RollShelf();
		assertTrue(shelf.doRequest("n", null, kept).contains("<br>Tower.<br>A spiral stair"));
		assertTrue(new RollShelf().doRequest("dance", null, shelf.getStory()).equals("<br>You can't do that here."));
	}
}
