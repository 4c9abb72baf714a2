// Stand-in for the platform's celib PropertyBag, which can't be had here.
package com.crystaldecisions.celib.properties;

import com.crystaldecisions.celib.stringhandler.IStringHandler;
import com.crystaldecisions.enterprise.ocaframework.IPropertyBag;
import com.crystaldecisions.sdk.properties.IProperties;
import com.crystaldecisions.sdk.properties.internal.PropertyIDs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Base64;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Ordered properties by name. A string added with the encrypted flag (0x800000) is kept in the
 * packed form of the bag's string handler, and read back through the handler's unpack.
 */
public class PropertyBag implements IProperties, IPropertyBag, Serializable
{
	private static final long serialVersionUID = 1L;

	public static final int ENCRYPTED = 0x800000;

	private final Map<String, Property> items = new LinkedHashMap<String, Property>();
	private transient IStringHandler stringHandler;

	public Property get(Object id)
	{
		return items.get(PropertyIDs.name(id));
	}

	public PropertyBag getPropertyBag(Object id)
	{
		Property p = get(id);
		return p != null && p.isContainer() ? (PropertyBag) p.getValue() : null;
	}

	public Property addItem(String name, Object value, int flags)
	{
		if ((flags & ENCRYPTED) != 0 && value instanceof String && stringHandler != null)
			value = stringHandler.pack((String) value);
		Property p = new Property(name, value, flags);
		items.put(name, p);
		return p;
	}

	public IStringHandler getStringHandler()
	{
		return stringHandler;
	}

	public void setStringHandler(IStringHandler stringHandler)
	{
		this.stringHandler = stringHandler;
	}

	/** The properties in the order they were added. */
	public Collection<Property> values()
	{
		return items.values();
	}

	public Property getProperty(Object id)
	{
		return get(id);
	}

	public String getString(Object id)
	{
		Property p = get(id);
		return p == null || p.getValue() == null ? null : String.valueOf(p.getValue());
	}

	public IProperties getProperties(Object id)
	{
		return getPropertyBag(id);
	}

	public void setProperty(Object id, Object value)
	{
		Property old = get(id);
		addItem(PropertyIDs.name(id), value, old == null ? 0 : old.getFlags());
	}

	public boolean containsKey(Object id)
	{
		return items.containsKey(PropertyIDs.name(id));
	}

	public Object remove(Object id)
	{
		return items.remove(PropertyIDs.name(id));
	}

	public Object removeLocal(Object id)
	{
		return remove(id);
	}

	public Property add(Object id, Object value, int flags)
	{
		return addItem(PropertyIDs.name(id), value, flags);
	}

	public IProperties addProperties(Object id)
	{
		PropertyBag bag = new PropertyBag();
		addItem(PropertyIDs.name(id), bag, 0);
		return bag;
	}

	/** The bag in its wire form. */
	public String pack()
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes))
		{
			out.writeObject(this);
		}
		catch (IOException e)
		{
			throw new IllegalStateException("Property bag can't be packed: " + e, e);
		}
		return Base64.getEncoder().encodeToString(bytes.toByteArray());
	}

	public static PropertyBag unpack(String packed)
	{
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(packed))))
		{
			return (PropertyBag) in.readObject();
		}
		catch (IOException | ClassNotFoundException e)
		{
			throw new IllegalArgumentException("Not a packed property bag: " + e, e);
		}
	}

	@Override
	public String toString()
	{
		return items.values().toString();
	}
}
