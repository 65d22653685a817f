/*
 * Does the part of the page that hosted the applet m2a, from the console: sets its story and key file,
 * runs it, prints its output and hands each line typed on standard input to it as an answer.
 * java -Djava.awt.headless=false -cp target/classes examples/AppletHost.java STORY KEYS [audio]
 */

import java.io.BufferedReader;
import java.io.InputStreamReader;

import talbeno.m2a;
import talbeno.toolbox;

public class AppletHost {

	public static void main(String[] args) throws Exception {
		m2a applet = new m2a();
		applet.input = toolbox.fromFile(args[0]);
		applet.input2 = toolbox.fromFile(args[1]);
		applet.init();
		applet.start();
		applet.run(args.length > 2 && args[2].equals("audio"));
		toolbox.say(applet.output.replace("<br>", "\n").trim());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String answer = in.readLine(); answer != null; answer = in.readLine()) {
			applet.answer(answer);
			toolbox.say(applet.output.replace("<br>", "\n").trim());
		}
	}
}
