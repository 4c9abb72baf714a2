/*
 * Server-side skeleton for OpenJob: the ORB passes each incoming request to _invoke by operation
 * name. _invoke locates the name in a sorted table and calls a private handler. Each handler
 * decodes the in and inout arguments, creates empty holders for the outputs, and calls the
 * abstract operation that a subclass implements. It then writes the Status and the holder contents
 * into the reply. The reply layout is positional, so the order of writes in each handler must
 * match the order in which the caller reads.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

import com.crystaldecisions.thirdparty.org.omg.CORBA.BAD_OPERATION;
import com.crystaldecisions.thirdparty.org.omg.CORBA.LongHolder;
import com.crystaldecisions.thirdparty.org.omg.CORBA.ORB;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.InvokeHandler;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.OutputStream;
import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.ResponseHandler;
import com.crystaldecisions.thirdparty.org.omg.PortableServer.POA;
import com.crystaldecisions.thirdparty.org.omg.PortableServer.Servant;
import com.sap.connectivity.cs.remoting.protocol.CS.CSProperty;
import com.sap.connectivity.cs.remoting.protocol.CS.CSPropertyHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.CType;
import com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.Parameter;
import com.sap.connectivity.cs.remoting.protocol.CS.ParameterSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.SQLBindingHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.Status;
import com.sap.connectivity.cs.remoting.protocol.CS.StatusHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.UInt64Helper;
import com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHelper;
import com.sap.connectivity.cs.remoting.protocol.CS.UTF8StringHolder;

public abstract class OpenJobPOA extends Servant implements InvokeHandler, OpenJobOperations {

	/**
	 * Gets this servant's object reference and narrows it to OpenJob. The result is either the
	 * reference itself or a new stub sharing its delegate.
	 */
	public OpenJob _this() {
		return OpenJobHelper.narrow(super._this_object());
	}

	public OpenJob _this(ORB orb) {
		return OpenJobHelper.narrow(super._this_object(orb));
	}

	/**
	 * Repository ids this servant supports, with the most derived interface first.
	 */
	static final String[] _ob_ids_ = { "IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/OpenJob:1.0",
			"IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/Job:1.0",
			"IDL:protocol.remoting.cs.connectivity.sap.com/CS/CORBA/GenericJob:1.0" };

	/**
	 * The same static array is returned for every POA and object id.
	 */
	public String[] _all_interfaces(POA poa, byte[] objectId) {

		return _ob_ids_;
	}

	/**
	 * Finds opName by binary search and dispatches on the index found. An unknown name leaves the
	 * index at -1 and ends in BAD_OPERATION. An exception thrown by the called operation
	 * propagates out before any reply is created.
	 */
	public OutputStream _invoke(String opName, InputStream in, ResponseHandler rh) {

		OutputStream out = null;

		// The search needs this table in ascending String.compareTo order, and the case numbers
		// below are positions in it. Adding or removing a name means renumbering the cases.
		java.lang.String[] _opsArray_ = { "Abort", "Commit", "Describe", "DescribeWithParams",
				"ExecuteDirect", "ExecuteDirectAfterDescribe", "ExecuteWithNewParams",
				"ExecuteWithParams", "Fetch", "NextResultSet", "Ping", "PingWithMsg", "Release",
				"Rollback", "UpdateBindings", "UpdateProperty" };

		int _left_ = 0;
		int _right_ = _opsArray_.length;
		int _mid_ = -1;
		int _found_ = -1;

		// binary search over the sorted operation names
		while (_left_ < _right_) {
			// left and right are at most 16, so the sum cannot overflow.
			_mid_ = (_left_ + _right_) / 2;
			int res = _opsArray_[_mid_].compareTo(opName);
			if (res == 0) {
				_found_ = _mid_;
				break;
			}
			// For "Ping": mid 8 is "Fetch", which sorts before it, so left becomes 9. Mid 12 is
			// "Release", which sorts after it, so right becomes 12. Mid 10 matches, giving case
			// 10.
			if (res > 0)
				_right_ = _mid_;
			else
				_left_ = _mid_ + 1;
		}

		switch (_found_) {

		case 0:
			out = _OB_op_Abort(in, rh);
			break;

		case 1:
			out = _OB_op_Commit(in, rh);
			break;

		case 2:
			out = _OB_op_Describe(in, rh);
			break;

		case 3:
			out = _OB_op_DescribeWithParams(in, rh);
			break;

		case 4:
			out = _OB_op_ExecuteDirect(in, rh);
			break;

		case 5:
			out = _OB_op_ExecuteDirectAfterDescribe(in, rh);
			break;

		case 6:
			out = _OB_op_ExecuteWithNewParams(in, rh);
			break;

		case 7:
			out = _OB_op_ExecuteWithParams(in, rh);
			break;

		case 8:
			out = _OB_op_Fetch(in, rh);
			break;

		case 9:
			out = _OB_op_NextResultSet(in, rh);
			break;

		case 10:
			out = _OB_op_Ping(in, rh);
			break;

		case 11:
			out = _OB_op_PingWithMsg(in, rh);
			break;

		case 12:
			out = _OB_op_Release(in, rh);
			break;

		case 13:
			out = _OB_op_Rollback(in, rh);
			break;

		case 14:
			out = _OB_op_UpdateBindings(in, rh);
			break;

		case 15:
			out = _OB_op_UpdateProperty(in, rh);
			break;

		// Reached when the name is missing from the table, including names that differ only in
		// case.
		default:
			throw new BAD_OPERATION();

		}

		return out;
	}

	/**
	 * Takes no arguments, so nothing is read from the request. The error holder starts empty and
	 * is filled by the operation.
	 */
	private OutputStream _OB_op_Abort(InputStream in, ResponseHandler rh) {

		OutputStream out = null;
		ErrorSetHolder _OB_errors = new ErrorSetHolder();
		Status _OB_result = Abort(_OB_errors);
		// The reply is created only after the operation returns, so a failing operation leaves no
		// partial reply.
		out = rh.createReply();
		StatusHelper.write(out, _OB_result);
		ErrorSetHelper.write(out, _OB_errors.value);
		return out;
	}

	private OutputStream _OB_op_Commit(InputStream in, ResponseHandler rh) {

		OutputStream out = null;
		ErrorSetHolder _OB_errors = new ErrorSetHolder();
		Status _OB_result = Commit(_OB_errors);
		out = rh.createReply();
		StatusHelper.write(out, _OB_result);
		ErrorSetHelper.write(out, _OB_errors.value);
		return out;
	}

	/**
	 * Only the command is read. Descriptions is output only, so it starts as an empty holder.
	 */
	private OutputStream _OB_op_Describe(InputStream in, ResponseHandler rh) {

		OutputStream out = null;
		byte[] command = UTF8StringHelper.read(in);
		DescriptionSetHolder _OB_descriptions = new DescriptionSetHolder();
		ErrorSetHolder _OB_errors = new ErrorSetHolder();
		Status _OB_result = Describe(command, _OB_descriptions, _OB_errors);
		out = rh.createReply();
		StatusHelper.write(out, _OB_result);
		DescriptionSetHelper.write(out, _OB_descriptions.value);
		ErrorSetHelper.write(out, _OB_errors.value);
		return out;
	}

	private OutputStream _OB_op_DescribeWithParams(InputStream in, ResponseHandler rh) {

		OutputStream out = null;
		byte[] command = UTF8StringHelper.read(in);
		Parameter[] parameters = ParameterSetHelper.read(in);
		DescriptionSetHolder _OB_descriptions = new DescriptionSetHolder();
		ErrorSetHolder _OB_errors = new ErrorSetHolder();
		Status _OB_result = DescribeWithParams(command, parameters, _OB_descriptions, _OB_errors);
		out = rh.createReply();
		StatusHelper.write(out, _OB_result);
		DescriptionSetHelper.write(out, _OB_descriptions.value);
		ErrorSetHelper.write(out, _OB_errors.value);
		return out;
	}

	/**
	 * The command is read first, then the descriptions set, which fills the inout holder. The
	 * operation may replace the holder's value, and that value is what gets written back.
	 */
	private OutputStream _OB_op_ExecuteDirect(InputStream in, ResponseHandler rh) {

		OutputStream out = null;
		byte[] command = UTF8StringHelper.read(in);
		DescriptionSetHolder _OB_descriptions = new DescriptionSetHolder();
		_OB_descriptions.value = DescriptionSetHelper.read(in);
		LongHolder rowCount = new LongHolder();
		RecordSetHolder recordSet = new RecordSetHolder();
		ErrorSetHolder _OB_errors = new ErrorSetHolder();
		Status _OB_result = ExecuteDirect(command, _OB_descriptions, rowCount, recordSet, _OB_errors);
		out = rh.createReply();
		StatusHelper.write(out, _OB_result);
		DescriptionSetHelper.write(out, _OB_descriptions.value);
		// The row count is held in a long and written as a 64-bit value between the descriptions
		// and the record set.
		UInt64Helper.write(out, rowCount.value);
		RecordSetHelper.write(out, recordSet.value);
		ErrorSetHelper.write(out, _OB_errors.value);
		return out;
	}

	/**
	 * Like ExecuteDirect but without a command: only the inout descriptions are read from the
	 * request.
	 */
	private OutputStream _OB_op_ExecuteDirectAfterDescribe(InputStream in, ResponseHandler rh) {

		OutputStream out = null;
		DescriptionSetHolder _OB_descriptions = new DescriptionSetHolder();
		_OB_descriptions.value = DescriptionSetHelper.read(in);
		LongHolder rowCount = new LongHolder();
		RecordSetHolder recordSet = new RecordSetHolder();
		ErrorSetHolder _OB_errors = new ErrorSetHolder();
		Status _OB_result = ExecuteDirectAfterDescribe(_OB_descriptions, rowCount, recordSet,
				_OB_errors);
		out = rh.createReply();
		StatusHelper.write(out, _OB_result);
		DescriptionSetHelper.write(out, _OB_descriptions.value);
		UInt64Helper.write(out, rowCount.value);
		RecordSetHelper.write(out, recordSet.value);
		ErrorSetHelper.write(out, _OB_errors.value);
		return out;
	}

	/**
	 * Only parameters are read, so the reply carries no descriptions. It is the status, row count,
	 * record set and errors.
	 */
	private OutputStream _OB_op_ExecuteWithNewParams(InputStream in, ResponseHandler rh) {

		OutputStream out = null;
		Parameter[] parameters = ParameterSetHelper.read(in);
		LongHolder rowCount = new LongHolder();
		RecordSetHolder recordSet = new RecordSetHolder();
		ErrorSetHolder _OB_errors = new ErrorSetHolder();
		Status _OB_result = ExecuteWithNewParams(parameters, rowCount, recordSet, _OB_errors);
		out = rh.createReply();
		StatusHelper.write(out, _OB_result);
		UInt64Helper.write(out, rowCount.value);
		RecordSetHelper.write(out, recordSet.value);
		ErrorSetHelper.write(out, _OB_errors.value);
		return out;
	}

	/**
	 * Reads, in order, the command, the parameters and the inout descriptions, matching the order
	 * of the request arguments.
	 */
	private OutputStream _OB_op_ExecuteWithParams(InputStream in, ResponseHandler rh) {

		OutputStream out = null;
		byte[] command = UTF8StringHelper.read(in);
		Parameter[] parameters = ParameterSetHelper.read(in);
		DescriptionSetHolder _OB_descriptions = new DescriptionSetHolder();
		_OB_descriptions.value = DescriptionSetHelper.read(in);
		LongHolder rowCount = new LongHolder();
		RecordSetHolder recordSet = new RecordSetHolder();
		ErrorSetHolder _OB_errors = new ErrorSetHolder();
		Status _OB_result = ExecuteWithParams(command, parameters, _OB_descriptions, rowCount,
				recordSet, _OB_errors);
		out = rh.createReply();
		StatusHelper.write(out, _OB_result);
		DescriptionSetHelper.write(out, _OB_descriptions.value);
		UInt64Helper.write(out, rowCount.value);
		RecordSetHelper.write(out, recordSet.value);
		ErrorSetHelper.write(out, _OB_errors.value);
		return out;
	}

	/**
	 * Takes no input. The reply carries the status, the fetched records and the errors.
	 */
	private OutputStream _OB_op_Fetch(InputStream in, ResponseHandler rh) {

		OutputStream out = null;
		RecordSetHolder _OB_records = new RecordSetHolder();
		ErrorSetHolder _OB_errors = new ErrorSetHolder();
		Status _OB_result = Fetch(_OB_records, _OB_errors);
		out = rh.createReply();
		StatusHelper.write(out, _OB_result);
		RecordSetHelper.write(out, _OB_records.value);
		ErrorSetHelper.write(out, _OB_errors.value);
		return out;
	}

	/**
	 * The current descriptions arrive as inout input, and the reply returns them next to the new
	 * row count and record set.
	 */
	private OutputStream _OB_op_NextResultSet(InputStream in, ResponseHandler rh) {

		OutputStream out = null;
		DescriptionSetHolder _OB_descriptions = new DescriptionSetHolder();
		_OB_descriptions.value = DescriptionSetHelper.read(in);
		LongHolder rowCount = new LongHolder();
		RecordSetHolder recordSet = new RecordSetHolder();
		ErrorSetHolder _OB_errors = new ErrorSetHolder();
		Status _OB_result = NextResultSet(_OB_descriptions, rowCount, recordSet, _OB_errors);
		out = rh.createReply();
		StatusHelper.write(out, _OB_result);
		DescriptionSetHelper.write(out, _OB_descriptions.value);
		UInt64Helper.write(out, rowCount.value);
		RecordSetHelper.write(out, recordSet.value);
		ErrorSetHelper.write(out, _OB_errors.value);
		return out;
	}

	private OutputStream _OB_op_Ping(InputStream in, ResponseHandler rh) {

		OutputStream out = null;
		ErrorSetHolder _OB_errors = new ErrorSetHolder();
		Status _OB_result = Ping(_OB_errors);
		out = rh.createReply();
		StatusHelper.write(out, _OB_result);
		ErrorSetHelper.write(out, _OB_errors.value);
		return out;
	}

	/**
	 * The message is output only: nothing is read for it, and it is written after the status.
	 */
	private OutputStream _OB_op_PingWithMsg(InputStream in, ResponseHandler rh) {

		OutputStream out = null;
		UTF8StringHolder message = new UTF8StringHolder();
		ErrorSetHolder _OB_errors = new ErrorSetHolder();
		Status _OB_result = PingWithMsg(message, _OB_errors);
		out = rh.createReply();
		StatusHelper.write(out, _OB_result);
		UTF8StringHelper.write(out, message.value);
		ErrorSetHelper.write(out, _OB_errors.value);
		return out;
	}

	/**
	 * Release returns nothing, so the reply is created with an empty body.
	 */
	private OutputStream _OB_op_Release(InputStream in, ResponseHandler rh) {

		OutputStream out = null;
		Release();
		out = rh.createReply();
		return out;
	}

	private OutputStream _OB_op_Rollback(InputStream in, ResponseHandler rh) {

		OutputStream out = null;
		ErrorSetHolder _OB_errors = new ErrorSetHolder();
		Status _OB_result = Rollback(_OB_errors);
		out = rh.createReply();
		StatusHelper.write(out, _OB_result);
		ErrorSetHelper.write(out, _OB_errors.value);
		return out;
	}

	/**
	 * Reads the binding set and sends back just the status and errors.
	 */
	private OutputStream _OB_op_UpdateBindings(InputStream in, ResponseHandler rh) {

		OutputStream out = null;
		CType[] bindings = SQLBindingHelper.read(in);
		ErrorSetHolder _OB_errors = new ErrorSetHolder();
		Status _OB_result = UpdateBindings(bindings, _OB_errors);
		out = rh.createReply();
		StatusHelper.write(out, _OB_result);
		ErrorSetHelper.write(out, _OB_errors.value);
		return out;
	}

	/**
	 * Reads one property value and passes it on. The reply carries just the status and errors.
	 */
	private OutputStream _OB_op_UpdateProperty(InputStream in, ResponseHandler rh) {

		OutputStream out = null;
		CSProperty property = CSPropertyHelper.read(in);
		ErrorSetHolder _OB_errors = new ErrorSetHolder();
		Status _OB_result = UpdateProperty(property, _OB_errors);
		out = rh.createReply();
		StatusHelper.write(out, _OB_result);
		ErrorSetHelper.write(out, _OB_errors.value);
		return out;
	}

}
