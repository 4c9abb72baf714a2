// Stand-in for the platform SDK's info object collection, which can't be had here.
package com.crystaldecisions.sdk.occa.infostore.internal;

import com.crystaldecisions.celib.properties.PropertyBag;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAi.info_wire_ob3;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.properties.internal.PropertyIDs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class InfoObjects implements IInfoObjects
{
	final InfoStore store;
	private final List<IInfoObject> objects = new ArrayList<IInfoObject>();

	InfoObjects(InfoStore store)
	{
		this.store = store;
	}

	public int size()
	{
		return objects.size();
	}

	public IInfoObject get(int index)
	{
		return objects.get(index);
	}

	public Iterator<IInfoObject> iterator()
	{
		return objects.iterator();
	}

	public IInfoObject add(String kind) throws SDKException
	{
		AbstractInfoObject object = Repository.newObject(kind);
		object.setProperty(PropertyIDs.SI_KIND, kind);
		object.setProperty(PropertyIDs.SI_PROGID, Repository.progID(kind));
		put(object);
		return object;
	}

	void put(AbstractInfoObject object)
	{
		object.attach(this);
		objects.add(object);
	}

	/** Adds an object read from the repository: made for its kind, then unpacked. */
	void load(info_wire_ob3 wire) throws SDKException
	{
		PropertyBag main = PropertyBag.unpack(wire.props).getPropertyBag(PropertyIDs.SI_MAINBAG);
		AbstractInfoObject object = Repository.newObject((String) main.get(PropertyIDs.SI_KIND).getValue());
		object.unpack(store.session, this, wire);
		objects.add(object);
	}
}
