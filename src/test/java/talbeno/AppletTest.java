/*
 * Plays the example story and key file through the applet, as a hosting page would, and checks
 * that each answer replaces the output with only that turn's text, lines joined by <br>.
 */
package talbeno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AppletTest {

	@Test
	public void playsAStoryWithItsKeyFileThroughTheWebsite() {
		m2a applet = new m2a();
		applet.input = toolbox.fromFile("examples/story.txt");
		applet.input2 = toolbox.fromFile("examples/keys.txt");
		applet.init();
		applet.start();
		applet.run(false);
		assertTrue(applet.output.contains("<br>Beach.<br>Waves roll over the sand."));
		applet.answer("n");
		assertTrue(applet.output.startsWith("<br>Tower.<br>A spiral stair"));
		// An answer that opens no lock gets only the stock reply.
		applet.answer("dance");
		assertEquals("<br>You can't do that here.", applet.output);
	}
}
