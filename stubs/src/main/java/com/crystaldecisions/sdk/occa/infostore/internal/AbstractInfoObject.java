// Stand-in for the platform SDK's AbstractInfoObject, which can't be had here.
package com.crystaldecisions.sdk.occa.infostore.internal;

import com.crystaldecisions.celib.properties.Property;
import com.crystaldecisions.celib.properties.PropertyBag;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAi.info_wire_ob3;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.occa.infostore.IFiles;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.ISecurityInfo;
import com.crystaldecisions.sdk.occa.infostore.ISecurityInfo2;
import com.crystaldecisions.sdk.occa.security.internal.ISecuritySession;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.internal.PropertyIDs;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;

/**
 * Base of every info object. The root bag holds the main bag (SI_MAINBAG), which is what
 * {@link #properties()} gives and where id, CUID, name and the other object attributes live. The
 * repository keeps an object as its packed root bag; Java serialization writes both bags in packed
 * form, around prepareForSerialization and initFromSerialization.
 */
public abstract class AbstractInfoObject implements IInfoObject, Serializable
{
	private static final long serialVersionUID = 1L;

	protected transient PropertyBag m_rootBag = newRootBag();
	protected transient PropertyBag m_serBag = new PropertyBag();
	private transient InfoObjects collection;
	private transient boolean dirty;

	private static PropertyBag newRootBag()
	{
		PropertyBag root = new PropertyBag();
		root.addProperties(PropertyIDs.SI_MAINBAG);
		return root;
	}

	PropertyBag mainBag()
	{
		return m_rootBag.getPropertyBag(PropertyIDs.SI_MAINBAG);
	}

	void attach(InfoObjects collection)
	{
		this.collection = collection;
	}

	public IProperties properties()
	{
		return mainBag();
	}

	public void setProperty(Object id, Object value)
	{
		mainBag().setProperty(id, value);
		dirty = true;
	}

	private Object value(Integer id)
	{
		Property p = mainBag().get(id);
		return p == null ? null : p.getValue();
	}

	private int intValue(Integer id)
	{
		Object v = value(id);
		return v == null ? 0 : ((Number) v).intValue();
	}

	public int getID()
	{
		return intValue(PropertyIDs.SI_ID);
	}

	public String getCUID()
	{
		return (String) value(PropertyIDs.SI_CUID);
	}

	public String getTitle()
	{
		return (String) value(PropertyIDs.SI_NAME);
	}

	public void setTitle(String title)
	{
		setProperty(PropertyIDs.SI_NAME, title);
	}

	public String getDescription()
	{
		return (String) value(PropertyIDs.SI_DESCRIPTION);
	}

	public void setDescription(String description)
	{
		setProperty(PropertyIDs.SI_DESCRIPTION, description);
	}

	public int getParentID()
	{
		return intValue(PropertyIDs.SI_PARENTID);
	}

	public void setParentID(int parentID)
	{
		setProperty(PropertyIDs.SI_PARENTID, parentID);
	}

	public int getOwnerID()
	{
		return intValue(PropertyIDs.SI_OWNERID);
	}

	public Date getUpdateTimeStamp() throws SDKException
	{
		return (Date) value(PropertyIDs.SI_UPDATE_TS);
	}

	private InfoStore store() throws SDKException
	{
		if (collection == null)
			throw new SDKException("The object '" + getTitle() + "' does not belong to an info store");
		return collection.store;
	}

	public void save() throws SDKException
	{
		InfoObjects single = new InfoObjects(store());
		single.put(this);
		store().commit(single);
	}

	public void deleteNow() throws SDKException
	{
		store().delete(getID());
	}

	public info_wire_ob3 pack(boolean forSerialisation)
	{
		dirty = false;
		return new info_wire_ob3(m_rootBag.pack());
	}

	public void unpack(ISecuritySession session, IInfoObjects collection, info_wire_ob3 ob)
	{
		m_rootBag = PropertyBag.unpack(ob.props);
		this.collection = (InfoObjects) collection;
		dirty = false;
	}

	public boolean isDirty()
	{
		return dirty;
	}

	/** Starts the serialization bag afresh; subclasses add what they need to it. */
	protected void prepareForSerialization()
	{
		m_serBag = new PropertyBag();
	}

	public void initFromSerialization(ISecuritySession session, String packedRootProps, String packedSerProps, IFiles files, ISecurityInfo deltaSecurityInfo,
			ISecurityInfo2 deltaSecurityInfo2) throws SDKException
	{
		m_rootBag = PropertyBag.unpack(packedRootProps);
		m_serBag = PropertyBag.unpack(packedSerProps);
	}

	private void writeObject(ObjectOutputStream out) throws IOException
	{
		prepareForSerialization();
		out.defaultWriteObject();
		out.writeObject(m_rootBag.pack());
		out.writeObject(m_serBag.pack());
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
		try
		{
			initFromSerialization(null, (String) in.readObject(), (String) in.readObject(), null, null, null);
		}
		catch (SDKException e)
		{
			throw new IOException(e);
		}
	}
}
