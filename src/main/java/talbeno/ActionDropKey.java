/*
 * Drops the parameter key amount from the wallet, with each & replaced by the pinned mappoint.
 */
package talbeno;

public class ActionDropKey extends Action {

	public void execute() {
	    owner.getStory().getWallet().drop(parameter.replace("&", ""+owner.getStory().mappoint));
	}

}
