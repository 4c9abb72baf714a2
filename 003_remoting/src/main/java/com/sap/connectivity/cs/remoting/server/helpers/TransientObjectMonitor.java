package com.sap.connectivity.cs.remoting.server.helpers;

import com.crystaldecisions.thirdparty.org.omg.CORBA.UserException;
import com.crystaldecisions.thirdparty.org.omg.PortableServer.POA;
import com.sap.connectivity.cs.logging.LogManager;
import com.sap.connectivity.cs.logging.Logger;
import com.sap.connectivity.cs.logging.TraceLevel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * This class is used to track and remove CORBA Transient objects on a server. 
 * 
 * A CORBA Transient object will be removed when:
 * 1. During shutdown of its ORB. Client's reference to the Transient objects will become invalid.
 * 2. When the CORBA client application which obtained the Transient object dies.
 * 3. When a client has not called it for too long (setInactivityTimeout) and  <b>is not currently</b> 
 *    executing a method from the Transient object.
 * 
 */
public class TransientObjectMonitor
{
    /**
     * Shares the "Remoting" logger with ServerSingleton.
     */
    private static final Logger LOGGER = LogManager.getLogger("Remoting");

    /**
     * Inner class which contains the transient object and its data.
     */
    static private class TransientObjectInfo
    {
        private final TransientServant objectRef;
        private long timeStamp = 0;
        /**
         * Read and written only inside the monitor thread's synchronized methods, so they need no
         * volatile.
         */
        private boolean isBusy = false;

        TransientObjectInfo(TransientServant objectRef, long timestamp)
        {
            this.objectRef = objectRef;
            this.timeStamp = timestamp;
        }

        long getTimeStamp()
        {
            return timeStamp;
        }

        void setTimeStamp(long timeStamp)
        {
            this.timeStamp = timeStamp;
        }

        boolean isBusy()
        {
            return isBusy;
        }

        void setBusy(boolean isBusy)
        {
            this.isBusy = isBusy;
        }
    }

    /**
     * Monitors the status of the transient objects, maintains the mapping tables,
     * and does the cleanup. 
     * 
     * CORBA Transient objects receive events via their CORBA method calls. However if a client
     * dies there will be no more events sent to the server. Therefore, this object will
     * run an independent thread which will monitor when the transient objects should be
     * destroyed.
     */
    static private class ObjectMonitorThread extends Thread
    {
        private POA poa = null;

        private volatile boolean isRunning = false;
        /**
         * Volatile because setters on other threads change them while run() reads them without the
         * lock.
         */
        private volatile long loopDelay = 5 * 60 * 1000; // 5 mins
        private volatile long inactivityTimeout = 60 * 60 * 1000; // 60 mins

        /**
         * Guarded by the ObjectMonitorThread instance lock; every access is in a synchronized
         * method.
         */
        private Map<Long, TransientObjectInfo> objectMap = new HashMap<Long, TransientObjectInfo>();

        // The object id number. When set to java.lang.Long.MAX_VALUE
        // the id will always be 0. 
        // WARNING: This means the numbers will be reused if this constant is reached. 
        // However, such substitution is not expected in real life scenario.
        private long currentId = 0;

        ObjectMonitorThread(String name)
        {
            super(name);
        }

        void setPOA(POA poa)
        {
            this.poa = poa;
        }

        void setRunning(boolean isRunning)
        {
            this.isRunning = isRunning;
        }

        boolean isRunning()
        {
            return this.isRunning;
        }

        long getLoopDelay()
        {
            return this.loopDelay;
        }

        void setLoopDelay(long loopDelay)
        {
            this.loopDelay = loopDelay;
        }

        long getInactivityTimeout()
        {
            return this.inactivityTimeout;
        }

        void setInactivityTimeout(long inactivityTimeout)
        {
            this.inactivityTimeout = inactivityTimeout;
        }

        synchronized long addObject(TransientServant objectRef) throws UserException
        {
            long objectId;

            // When currentId reaches Long.MAX_VALUE, every new object gets id 0 and put replaces
            // any entry already under 0 without deactivating it.
            if (this.currentId == java.lang.Long.MAX_VALUE)
            {
                objectId = 0;
            }
            else
            {
                objectId = this.currentId++;
            }

            TransientObjectInfo obj = new TransientObjectInfo(objectRef, System.currentTimeMillis());

            // The entry is put in the map before activation, so if activate_object throws, the map
            // keeps an entry whose servant is not active.
            this.objectMap.put(objectId, obj);

            // add to POA
            poa.activate_object(objectRef.getServant());

            return objectId;
        }

        synchronized void removeObject(long objectId) throws UserException
        {
            TransientObjectInfo obj = this.objectMap.remove(objectId);
            if (obj != null)
            {
                // remove it from POA
                poa.deactivate_object(poa.servant_to_id(obj.objectRef.getServant()));

                // cleanup root servant
                obj.objectRef.dispose();
            }
        }

        /**
         * Unknown ids, such as objects already reclaimed, are ignored.
         */
        synchronized void notifyStartActivity(long objectId)
        {
            TransientObjectInfo obj = this.objectMap.get(objectId);

            if (obj != null)
            {
                obj.setBusy(true);
            }
        }

        synchronized void notifyStopActivity(long objectId)
        {
            TransientObjectInfo obj = this.objectMap.get(objectId);

            if (obj != null)
            {
                obj.setBusy(false);
                // Inactivity is measured from the end of the last call, not its start.
                obj.setTimeStamp(System.currentTimeMillis());                
            }
        }

        public void run()
        {
            while (this.isRunning())
            {
                try
                {
                    // Sleep before each cleanup loop. During the first iteration there is
                    // no other event which could occur before the cleanup, therefore
                    // we sleep at the start.
                    sleep(getLoopDelay());
                }
                catch (InterruptedException e)
                {
                }

                // Checked again after waking so that a stop during sleep skips the partial pass;
                // the forced cleanup after the loop removes everything.
                if (this.isRunning())
                {   // Do not cleanup if the agent is stopping
                    cleanUpObjects(false);
                }
            }

            // The forced pass removes every object, busy or not, when the monitor stops.
            cleanUpObjects(true); // Clean up all objects
        }

        private synchronized void cleanUpObjects(boolean force)
        {
            if (LOGGER.wouldTrace(TraceLevel.DEBUG))
            {
                LOGGER.debug("[CS] Cleaning-up transient objects. Object(s) in use: " + this.objectMap.size());
            }

            long count = 0;

            try
            {
                long currentTime = System.currentTimeMillis();

                // Iterate over a copy of the keys, since objects are removed from the map in the loop
                Set<Long> objectIds = new HashSet<Long>(this.objectMap.keySet()); 
                for (Long id : objectIds)
                {
                    TransientObjectInfo obj = this.objectMap.get(id);
                    if (obj != null)
                    {
                        if (force || shouldRemove(obj, currentTime))
                        {
                            removeObject(id);
                            ++count;                                                   
                            LOGGER.info("[CS] Transient object removed");
                        }
                    }
                }
            }
            catch (UserException e)
            {
                if (LOGGER.wouldTrace(TraceLevel.INFO))
                {    
                    LOGGER.info("[CS] Failed to disconnect and close a transient object: " + e.getMessage());
                }
            }
            finally
            {
                if (LOGGER.wouldTrace(TraceLevel.DEBUG))
                {
                    LOGGER.debug("[CS] Transient object clean-up done. Reclaimed " + count + " object(s).");
                }
            }
        }
        
        private boolean shouldRemove(TransientObjectInfo obj, long currentTime)
        {
            // Busy objects are never removed on timeout. Example: with a 60 min timeout, an object
            // last used at time T becomes removable only after T plus 3600000 ms.
            return !obj.isBusy() && (currentTime > obj.getTimeStamp() + this.getInactivityTimeout());            
        }
    }

    private ObjectMonitorThread objectMonitor = new ObjectMonitorThread("TransientObjectMonitor");

    /** Get the fixed inactivity timeout */
    public long getInactivityTimeout()
    {
        return objectMonitor.getInactivityTimeout();
    }

    /** Set the fixed inactivity timeout */
    public void setInactivityTimeout(long inactivityTimeout)
    {
        objectMonitor.setInactivityTimeout(inactivityTimeout);
    }

    /** Returns the inactivity thread loop timeout. 
     * (The timeout between the consecutive thread loops which process the inactivity) */
    public long getLoopDelay()
    {
        return objectMonitor.getLoopDelay();
    }

    /** Sets the inactivity thread loop timeout. 
     * (The timeout between the consecutive thread loops which process the inactivity) */
    synchronized public void setLoopDelay(long loopDelay)
    {
        // The thread is interrupted only when the value changes, so it is woken only to apply a
        // new delay.
        if (loopDelay != objectMonitor.getLoopDelay())
        {
            objectMonitor.setLoopDelay(loopDelay);
            objectMonitor.interrupt();
        }
    }

    /**
     * this function should be called once after the object is created
     */
    synchronized public void startMonitor(POA poa)
    {
        // check if it is already running
        if (objectMonitor.isRunning())
        {
            return;
        }

        LOGGER.info("[CS] Starting the transient object monitor...");

        objectMonitor.setPOA(poa);

        // run thread
        objectMonitor.setRunning(true);
        // A Thread can be started only once, so calling startMonitor after stopMonitor throws
        // IllegalThreadStateException.
        objectMonitor.start();
    }

    /**
     * this function stops the transientobjectmonitor thread.
     */
    synchronized public void stopMonitor()
    {
        if (!objectMonitor.isRunning())
        {
            return;
        }

        LOGGER.info("[CS] Stopping the transient object monitor...");

        objectMonitor.setRunning(false);
        // The interrupt wakes the sleeping thread at once so that it runs the final forced cleanup
        // without waiting out the delay.
        objectMonitor.interrupt();
    }

    public long addObject(TransientServant objectRef) throws UserException
    {
        return objectMonitor.addObject(objectRef);
    }

    public void removeObject(long objectId) throws UserException
    {
        objectMonitor.removeObject(objectId);
    }

    public void notifyStartActivity(long objectId)
    {
        objectMonitor.notifyStartActivity(objectId);
    }

    public void notifyEndActivity(long objectId)
    {
        objectMonitor.notifyStopActivity(objectId);
    }
}
