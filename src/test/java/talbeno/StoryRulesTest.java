/*
 * Feeds small stories to the terminal player through Play.story and checks the printed text: which
 * locks open, how goto and return nest, how the parser rewrites words, how often descriptions
 * repeat, the month-and-day key, pin points with fin, and how bad actions are reported.
 */
package talbeno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;

public class StoryRulesTest {

	@Test
	public void locksOpenOnlyOnTheirKeys() throws Exception {
		// By the expected words, a $ lock opens once and uses up its key: slot1 shows, slot2 does
		// not, noS then shows, and the {S} block from head to >> stays shut.
		String out = Play.story("@^+K*2|^+S\n@{$S}^:slot1\n@{$S}^:slot2\n@{!S}^:noS\n"
				+ "@{K*2}^:two\n@{K*3}^:three\n@{=K*2}^:exactly2\n@{=K*3}^:exactly3\n@{!=K*3}^:notthree\n@{!=K*2}^:nottwo\n"
				+ "@{TIME1}^:early\n@{TIME0}^:never\n@{S}{K}{OR}^:either\n@{S}{Q}{OR}^:neither\n"
				+ "@{S}<<^:head\n@^:inside\n@>>\n@^:after\n@{K}<<^:openhead\n@^:openinside\n@>>\n", "");
		for (String shown : new String[] { "slot1", "noS", "two", "exactly2", "notthree", "early", "either", "after", "openhead", "openinside" })
			assertTrue(shown, out.contains(shown + "\n"));
		// Hidden words are framed by line breaks on both sides, so head is not found inside
		// openhead, nor three inside notthree.
		for (String hidden : new String[] { "slot2", "three", "exactly3", "nottwo", "never", "neither", "head", "inside" })
			assertFalse(hidden, out.contains("\n" + hidden + "\n"));
	}

	@Test
	public void gotoReturnsToTheLineAfterIt() throws Exception {
		// ^< after insub returns to the line after the goto, so next prints before the jump to
		// end.
		String out = Play.story("@^>sub\n@^:next\n@^>end\n@[sub]^:insub|^<\n@[end]^:done\n", "");
		assertTrue(out.contains("insub\nnext\ndone\n"));
	}

	@Test
	public void parserRewritesAndRemovesWords() {
		Parser parser = new ParserFactory().make("@n=north\n@please=\n");
		// Non-word characters are stripped before comparing, so the spacing the parser leaves does
		// not matter.
		assertEquals("gonorth", parser.parse("go n please").replaceAll("\\W", ""));
	}

	@Test
	public void descriptionsShowOnceUnlessDescribeFullAndFillQuantities() throws Exception {
		// GOLD is set to 2 and SILVER never set, so it fills in as 0.
		String out = Play.story("@^+GOLD*2\n@[room]^:;A room with %%GOLD%% gold and %%SILVER%% silver.\n@^#\n@{;}^>room\n@{_again}^>room\n",
				"again\nDESCRIBE_FULL\n#exit\n");
		// Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one is the
		// number of times the text appears.
		assertEquals(2, out.split("A room with 2 gold and 0 silver.", -1).length - 1);
	}

	@Test
	public void occasionKeyIsTodaysMonthAndDay() throws Exception {
		// MMdd gives four digits, month then day, matching the OCC lock.
		String today = LocalDate.now().format(DateTimeFormatter.ofPattern("MMdd"));
		assertTrue(Play.story("@{OCC" + today + "}^:occasion\n", "").contains("occasion\n"));
	}

	@Test
	public void pinPointAndFinExpand() throws Exception {
		// The single empty answer lets the story reach fin, whose end message follows the prompt.
		String out = Play.story("@&hall\n@^+seen&\n@{seen&}^:pinned\n@[end]fin\n", "\n");
		assertTrue(out.contains("Hall.\npinned\n>--End of program.-- Bye!"));
	}

	@Test
	public void reportsUnknownActionsAndSyntaxErrors() throws Exception {
		// The unknown ^? and the comment ^/ do not stop the rest of their line, so ok still
		// prints.
		String out = Play.story("@^?oops|^/a comment|^:ok\n@^:a\n\n@^:b\n", "");
		assertTrue(out.contains("UNKNOWN ACTION: ^?oops"));
		assertFalse(out.contains("a comment"));
		assertTrue(out.contains("SYNTAX ERROR IN: 2"));
		assertTrue(out.contains("ok\nb\n"));
	}
}
