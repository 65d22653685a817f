/*
 * Prints the parameter text, filling each %%KEY%% with the wallet count for KEY. Text starting
 * with ; is shown only once, unless _DESCRIBE_FULL is held.
 */
package talbeno;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ActionSay extends Action {

	private boolean shown = false;

	private String fill(String text){
		Pattern p = Pattern.compile("%%(.*?)%%");
		Matcher m = p.matcher(text);
		while(m.find()){
			// With 3 GOLD held, "You have %%GOLD%% coins" becomes "You have 3 coins"; a key that
			// is not held prints 0.
			text = text.replaceAll("%%"+m.group(1)+"%%", owner.getStory().getWallet().getQuantity(m.group(1)).toString()+"");
		}
		return text;
	}

	public void execute() {
		parameter = parameter.replaceAll("<br>", "");
		if (parameter.indexOf(";") == 0) {
			if (!shown || owner.getStory().getWallet().has("_DESCRIBE_FULL")) {
				// Printing a ; description removes ZERO from the wallet.
				owner.getStory().getWallet().dropAll("ZERO");
				owner.getStory().getDisplayUnit().print(fill(parameter.substring(1)));
				shown = true;
			}
		} else if(!parameter.equals("")){
			
			owner.getStory().getDisplayUnit().print(fill(parameter));
		}
	}
}
