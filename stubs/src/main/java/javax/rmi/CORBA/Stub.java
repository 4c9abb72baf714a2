// Stand-in for javax.rmi.CORBA.Stub, which Java 17 no longer has: the ORB's object references
// extend it. It adds nothing to ObjectImpl, which hands hashCode, equals and toString to the
// reference's delegate.
package javax.rmi.CORBA;

import com.crystaldecisions.thirdparty.org.omg.CORBA_2_3.portable.ObjectImpl;

import java.io.Serializable;

/**
 * Unlike the Java SE class, no stub delegate handles serialization or equality here.
 */
public abstract class Stub extends ObjectImpl implements Serializable
{
	private static final long serialVersionUID = 1L;
}
