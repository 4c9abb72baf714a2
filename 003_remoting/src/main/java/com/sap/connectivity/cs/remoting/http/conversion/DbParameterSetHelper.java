/*
 * Serializes a DbParameterSet domain by domain. Each domain writes its name and its configuration
 * key/value pairs, then three sections: date operations, operators and functions. Only the "std"
 * domain fills those sections from the set. Every other domain writes three zero counts instead,
 * so each domain record keeps the same layout.
 */
package com.sap.connectivity.cs.remoting.http.conversion;

import com.businessobjects.connectionserver.DbParameterSet;
import com.sap.connectivity.cs.remoting.http.io.BinaryOutputStream;
import com.sap.connectivity.foundation.api.CSException;

import java.io.IOException;
import java.util.Map;

public class DbParameterSetHelper {

	public static void write(DbParameterSet value, BinaryOutputStream ostream) throws IOException, CSException {
		String[] srcDomains = value.Domains();
		// Every section writes its count before its entries, so a reader can walk the stream
		// without delimiters.
		ostream.writeInt(srcDomains.length);

		for (String srcDomain : srcDomains) {
			ostream.writeString(srcDomain);

			DbParameterSet.ConfigurationSet srcConfig = value.Configuration(srcDomain);
			ostream.writeInt(srcConfig.size());
			for (Map.Entry<String, String> configEntry : srcConfig.entrySet()) {
				ostream.writeString(configEntry.getKey());
				ostream.writeString(configEntry.getValue());
			}

			// Warn: These do not exist for domains other than std
			if (!srcDomain.equals("std")) {
				// The three zeros are the empty counts for the date-operation, operator and
				// function sections, in that order.
				ostream.writeInt(0);
				ostream.writeInt(0);
				ostream.writeInt(0);
			} else {
				DbParameterSet.DateOperationSet srcDateOps = value.DateOperations();

				ostream.writeInt(srcDateOps.size());
				for (Map.Entry<String, String> dateOpEntry : srcDateOps.entrySet()) {
					ostream.writeString(dateOpEntry.getKey());
					ostream.writeString(dateOpEntry.getValue());
				}

				DbParameterSet.OperatorSet srcOperators = value.Operators();


				ostream.writeInt(srcOperators.size());
				// The operator map key is not written. Only the operator's Tag, SQL, type value
				// and arity go on the wire.
				for (Map.Entry<String, DbParameterSet.Operator> opEntry : srcOperators.entrySet()) {
					DbParameterSet.Operator srcOp = opEntry.getValue();
					ostream.writeString(srcOp.Tag());
					ostream.writeUTF8String(srcOp.Sql());
					ostream.writeInt(srcOp.Type().value());
					ostream.writeShort(srcOp.Arity());
				}

				DbParameterSet.FunctionSet srcFunctions = value.Functions();

				ostream.writeInt(srcFunctions.size());
				// As with operators, the map key is skipped. Each function writes its parameter
				// list first (a count, then a name and type value for each parameter), then its
				// text fields, three flags and its return type.
				for (Map.Entry<String, DbParameterSet.Function> functionEntry : srcFunctions.entrySet()) {
					DbParameterSet.Function srcFunction = functionEntry.getValue();

					// Parameters() is called once for the count and again for the loop, so both
					// calls must return the same entries.
					ostream.writeInt(srcFunction.Parameters().size());
					for (DbParameterSet.Function.Parameter srcParam : srcFunction.Parameters()) {
						ostream.writeUTF8String(srcParam.Name());
						ostream.writeInt(srcParam.Type().value());
					}

					ostream.writeString(srcFunction.Tag());
					ostream.writeUTF8String(srcFunction.Name());
					ostream.writeUTF8String(srcFunction.FuncName());
					ostream.writeUTF8String(srcFunction.Sql());
					ostream.writeUTF8String(srcFunction.Help());
					ostream.writeBoolean(srcFunction.InMacro());
					ostream.writeBoolean(srcFunction.Group());
					ostream.writeBoolean(srcFunction.Distinct());
					ostream.writeInt(srcFunction.ReturnType().value());
				}
			}
		}
	}
}
