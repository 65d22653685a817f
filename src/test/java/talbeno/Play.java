package talbeno;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

/** Runs talbeno.m2 as a user does, the answers on standard input, and returns what it printed. */
class Play {

	static String m2(String answers, String... args) {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(answers.getBytes()));
		System.setOut(new PrintStream(printed, true));
		try {
			m2.main(args);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString();
	}

	/** Plays the story text with -r. */
	static String story(String text, String answers) throws Exception {
		Path file = Files.createTempFile("story", ".txt");
		Files.writeString(file, text);
		return m2(answers, "-r", file.toString());
	}
}
