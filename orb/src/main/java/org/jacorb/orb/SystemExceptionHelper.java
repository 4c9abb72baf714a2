// Replaces JacORB's org.jacorb.orb.SystemExceptionHelper in the shaded ORB. JacORB's derives the
// repository id of a system exception it sends from the exception's class name by cutting off the
// 7 characters of "org.omg"; the relocation of org.omg makes that prefix longer, so each system
// exception (OBJECT_NOT_EXIST, BAD_PARAM ...) went out under a wrong id and arrived as UNKNOWN.
// This one names the standard exceptions of the package as the relocation leaves it.
package org.jacorb.orb;

import org.jacorb.orb.giop.ReplyInputStream;
import org.jacorb.util.ObjectUtil;
import org.omg.CORBA.Any;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.CompletionStatusHelper;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.IOP.ExceptionDetailMessage;
import org.omg.IOP.ServiceContext;

/**
 * Reads and writes the standard system exceptions: repository id IDL:omg.org/CORBA/NAME:1.0,
 * minor code and completion status.
 */
public class SystemExceptionHelper
{
	/**
	 * Read from the class at run time so it is the package as relocated, whatever the shading
	 * turns org.omg into.
	 */
	private static final String PACKAGE = SystemException.class.getPackage().getName() + ".";

	/**
	 * Wire ids keep the standard omg.org prefix whatever the Java package is.
	 */
	private static final String ID = "IDL:omg.org/CORBA/";

	private SystemExceptionHelper()
	{
	}

	public static void insert(Any any, SystemException exception)
	{
		any.type(type(exception));
		write(any.create_output_stream(), exception);
	}

	public static TypeCode type(SystemException exception)
	{
		// The simple name, not the package path, so relocation cannot change the id.
		String name = exception.getClass().getSimpleName();
		// The no-argument ORB.init gives the singleton ORB, used here only as a TypeCode factory.
		ORB orb = ORB.init();
		// Same layout as write: minor as ulong, then CompletionStatus with its members in value
		// order 0, 1, 2.
		return orb.create_struct_tc(ID + name + ":1.0", name, new StructMember[] {
				new StructMember("minor", orb.get_primitive_tc(TCKind.tk_ulong), null),
				new StructMember("completed", orb.create_enum_tc(ID + "CompletionStatus:1.0", "CompletionStatus",
						new String[] { "COMPLETED_YES", "COMPLETED_NO", "COMPLETED_MAYBE" }), null) });
	}

	/**
	 * The exception of the id read, with the server's detail message if its reply carries one;
	 * UNKNOWN for an id that names no standard exception.
	 */
	public static SystemException read(InputStream in)
	{
		// Field order must match write: id, minor, then completion status.
		String id = in.read_string();
		int minor = in.read_long();
		CompletionStatus completed = CompletionStatusHelper.read(in);
		String detail = null;
		// Only a reply stream carries the service contexts that may hold a detail message.
		if (in instanceof ReplyInputStream)
		{
			ReplyInputStream reply = (ReplyInputStream) in;
			try
			{
				ServiceContext context = reply.getServiceContext(ExceptionDetailMessage.value);
				if (context != null)
				{
					CDRInputStream data = new CDRInputStream(context.context_data);
					try
					{
						// The context data is an encapsulation, so its byte-order flag must be
						// read before the wstring.
						data.openEncapsulatedArray();
						detail = data.read_wstring();
					}
					finally
					{
						data.close();
					}
				}
			}
			finally
			{
				reply.close();
			}
		}
		String name = id.substring(ID.length(), id.lastIndexOf(':'));
		try
		{
			// A slash in the name means a module below CORBA; such ids and foreign prefixes become
			// UNKNOWN.
			if (!id.startsWith(ID) || name.indexOf('/') >= 0)
			{
				throw new ClassNotFoundException(id);
			}
			// Every standard system exception has a (String, int, CompletionStatus) constructor.
			return (SystemException) ObjectUtil.classForName(PACKAGE + name).getConstructor(String.class, int.class, CompletionStatus.class)
					.newInstance("Server-side Exception: " + detail, minor, completed);
		}
		catch (Exception e)
		{
			// Any failure, class lookup or reflection, becomes UNKNOWN with the cause kept.
			return (SystemException) new UNKNOWN(id).initCause(e);
		}
	}

	/**
	 * Returns its argument so callers can throw it in one expression; initCause throws if a cause
	 * is already set.
	 */
	public static <T extends Exception> T embedCause(T exception, Throwable cause)
	{
		exception.initCause(cause);
		return exception;
	}

	public static void write(OutputStream out, SystemException exception)
	{
		// Must match the id that type() declares, or an Any's TypeCode and contents disagree.
		out.write_string(ID + exception.getClass().getSimpleName() + ":1.0");
		out.write_long(exception.minor);
		CompletionStatusHelper.write(out, exception.completed);
	}
}
