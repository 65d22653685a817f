package talbeno;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoryLine implements StoryLineInterface, Serializable
{
		private List<Executable> ActionCollection = new ArrayList<Executable>();
		private List<Unlockable> LockCollection = new ArrayList<Unlockable>();		
		
		private Printable GUI;
		private Story theStory;
		private boolean unlocked;
		
		private List<String> usedKeys = new ArrayList<String>();
		
		public void StoryLine()
		{
		}
		
		/**
		 * StoryLine runs its locks and, when all of them open, executes its actions.
		 */
		
		public void run()
		{			
			open(); //run the locks 
			if ( unlocked == true ) doActions();			
		}
		
		/**
		 * @param l the OR lock that flips the state
		 * @param b the new state
		 */
		
		public void changeState( ORLock l , boolean b) //flip the lock
		{
			unlocked = b;		
		
		}
		
		public boolean getState()
		{
			return unlocked;
			
		}
		
		public Story getStory()
		{
			return theStory;
		}
		
		/**
		 * run the lock sequence
		 */
		private void open()
		{
			usedKeys.clear();
			unlocked = true;
	
			getStory().getWallet().dropAll("or"); //clean all GATE OR entries from key set
			
			for( int i = 0; i < LockCollection.size() ; i++ )
			{
				if ( LockCollection.get(i).unlock(theStory.getWallet()) == false)
				{ 
					unlocked = false;
				
				}
				else
				{
					if ( LockCollection.get(i) instanceof ORLock == false )
					getStory().getWallet().add("or"); //add SINGLE 'or' , to open an OR lock a gate is needed
				}
			}
		}
		
		/**
		 * run the action sequence
		 */
		private void doActions()
		{	
			dropUsedKeysForSlots();
			for( int i = 0; i < ActionCollection.size() ; i++ )
			{
				ActionCollection.get(i).execute();
			}
		}

		/**
		 * drops the keys used by the locks before the actions run
		 */
		private void dropUsedKeysForSlots()
		{
			for ( int i=0; i < usedKeys.size(); i++ )
			{
				theStory.getWallet().drop( usedKeys.get( i ) );
			}
		}
		
		
		public void addAction(Executable a)
		{
			a.setStoryLine(this);
			ActionCollection.add(a);
		}
		
		public void addLock(Unlockable l)
		{
			l.setStoryLine(this);
			LockCollection.add(l);
		}
		
		public void dropList(String key)
		{
			usedKeys.add(key);
		}
		
		public void setStory( Story s )
		{
			theStory = s;
			GUI = s.getDisplayUnit();
		}
}
