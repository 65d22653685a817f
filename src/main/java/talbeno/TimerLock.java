package talbeno;

public class TimerLock extends AbstractLock
{
	/** 
	 * Time Lock unlocks on primary key TIME e.g. TIME1
	 * TIME is needed.
	 */
	public boolean unlock( KeyWalletInterface kwi )
	{
		int timeCode = new Integer( code.replace("TIME","") ); //a time period to finish, e.g. 3 WILL match TIME1,TIME2,TIME3 but not TIME4,TIME5
		if ( kwi.getTimeKey() <= timeCode  )
		{
			line.dropList("ZERO"); // if OK drop the time key, else it will be passed on to the next turn
			return applyNegative(true);
		}
		else
		{
			return applyNegative(false);
		}
	}
}
