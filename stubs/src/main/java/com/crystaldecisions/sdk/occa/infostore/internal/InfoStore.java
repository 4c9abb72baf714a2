// Stand-in for the platform SDK's InfoStore service, which can't be had here.
package com.crystaldecisions.sdk.occa.infostore.internal;

import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAi.info_wire_ob3;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;

/** The info store service of one session. */
final class InfoStore implements IInfoStore
{
	final Session session;

	InfoStore(Session session)
	{
		this.session = session;
	}

	public IInfoObjects newInfoObjectCollection()
	{
		return new InfoObjects(this);
	}

	public void commit(IInfoObjects objects) throws SDKException
	{
		session.check();
		session.repository.commit(objects, session.userID);
	}

	void delete(int id) throws SDKException
	{
		session.check();
		session.repository.delete(id);
	}

	public IInfoObjects query(String query) throws SDKException
	{
		session.check();
		InfoObjects result = new InfoObjects(this);
		for (info_wire_ob3 wire : session.repository.query(query))
			result.load(wire);
		return result;
	}
}
