package com.businessobjects.connectionserver.datasources.ddk;

import com.businessobjects.connectionserver.ErrorSet;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ErrorType;

import java.util.Collections;
import java.util.List;

/**
 * The error a driver call ends with. It stands for one or more errors (e.g. every message of a
 * database's error chain), the first of which gives it its level, id, message and type.
 */
public class DDKException extends CSException {

	private static final long serialVersionUID = 1L;

	private final ErrorSet errors = new ErrorSet();

	public DDKException(CSException error) {
		this(Collections.singletonList(error));
	}

	public DDKException(List<? extends CSException> errors) {
		// The list needs at least one error: the first gives level, id and message and is the
		// cause. An empty list throws IndexOutOfBoundsException.
		super(errors.get(0).Level(), errors.get(0).ID(), errors.get(0).getMessage(), errors.get(0));
		this.errors.addAll(errors);
	}

	/**
	 * The type also comes from the first error.
	 */
	@Override
	public ErrorType Type() {
		return errors.get(0).Type();
	}

	public ErrorSet Errors() {
		return errors;
	}
}
