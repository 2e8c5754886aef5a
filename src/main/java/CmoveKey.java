class CmoveKey extends Cmove {

	CmoveKey (String id, float xpos, float ypos, int syncMode, Locker lock, LockerElement lockerelement) {
		super(id, xpos, ypos, syncMode, null, 0, 0, 1, lock, lockerelement);
	}

	/**
	 * Change the position of the named icon.
	 */
	public void run() {
		// The position lock is held for the whole animation, sleeps included. Others locking this
		// position wait until the move ends.
		synchronized (icon.position) {	// lock the icon's position
			Position p = icon.position();	// get this icon's position
			if (moveMode == 2) {
				xpos = xdelta + p.x;	// relative delta's specified updated to absolute
				ypos = ydelta + p.y;
		    } else if (moveMode == 3) {
				// move to the position of the second icon
				Position p2 = null;
				// icon2's position is locked inside icon's lock.
				synchronized (icon2.position) {
				    p2 = icon2.position();
				}
				xpos = p2.x;
				ypos = p2.y;
		    } else if (moveMode != 1) {
				System.err.println("Cmove: illegal moveMode=" + moveMode);
		    }
	            // Moving from 0 to 1 in 4 steps gives 0.25 per step. Three relative steps reach
	            // 0.75, then the exact set below lands on 1.0 without float drift.
	            float xchange = (xpos - p.x) / numMoveSteps;
		    float ychange = (ypos - p.y) / numMoveSteps;
		    // step towards the target, pausing between steps; the last step is set exactly below
		    for (int i = 1; i < numMoveSteps; i++) {
				icon.positionRel(xchange, ychange);
				try {Thread.sleep(frameDelay);}
				catch (InterruptedException e) {}
		    }
		    icon.position(xpos, ypos);	// move icon to its new xpos,ypos
		}
		// the move has finished: remove the moving icon and show the element
		locker.delete(id);
		lockerelement.show();
	}

	public String toString() {
		return ("CmoveKey: id="+ id + ", xpos="+ xpos + ", ypos="+ ypos + ", syncMode="+ syncMode);
    }
}
