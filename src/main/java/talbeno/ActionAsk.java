/*
 * Prompts the player. execute drops the previous answer key and hands itself to the display unit.
 * receive then turns the parsed reply into a wallet key and may resume the story.
 */
package talbeno;

public class ActionAsk extends Action implements Receiver {

	public boolean nowait = false;

	public void execute() {
		owner.getStory().getWallet().drop(owner.getStory().oldInteractionKey);
		// While interact is true, the doStep loop stops after the current line.
		owner.getStory().interact = true;
		owner.getStory().getDisplayUnit().input(this);
	}

	public void setWait(boolean status){
	    nowait = status;
	}
	public void receive(String response, boolean fillWallet) {

		owner.getStory().interact = false;
		String key = owner.getStory().getParser().parse(response)
				.replaceAll("\\W", "");
		if(owner.getStory().getDebugFlag()) toolbox.say("ANSW=_"+key);
		// #save serializes the whole story to a roll file named from console input; the reply is
		// still stored as a key afterwards.
		if(response.equals("#save")){
		    toolbox.say("PLEASE ENTER FILENAME FOR ROLL-FILE (without extension):");
		    toolbox.serialize("sv_"+toolbox.ask()+".roll", owner.getStory());
		    toolbox.say("GAME SAVED");

		  }
		// Remembered so the next execute can drop this answer key before asking again.
		owner.getStory().oldInteractionKey = "_" + key;
		
		owner.getStory().getWallet().add("_" + key);
		owner.getStory().getSystemKeyGenerator().generate();
		owner.getStory().getWallet().dropAll("ZERO");
		// ugly hack to add the _ZERO after _TIMEKEY
		owner.getStory().getWallet().add("ZERO");
		// Only with more requested and nowait off does receive run the following lines itself;
		// with nowait set, the caller calls doStep.
		if (fillWallet && !nowait) owner.getStory().doStep();
		if (fillWallet && nowait) return;
	}

}
