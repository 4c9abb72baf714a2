// Stand-in for the platform's repository server (CMS), which can't be had here.
package com.crystaldecisions.sdk.occa.infostore.internal;

import com.crystaldecisions.celib.properties.PropertyBag;
import com.crystaldecisions.enterprise.ocaframework.idl.OCA.OCAi.info_wire_ob3;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.framework.ISessionMgr;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.pluginmgr.IPluginFactory;
import com.crystaldecisions.sdk.properties.internal.PropertyIDs;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

/**
 * An in-memory repository server, one per server name, started by the first logon to that name.
 * The first logon of a user name enrols the user, with its password and a User object; later
 * logons must give the same password. Objects are kept in wire form and are given ids and CUIDs
 * on their first commit.
 * <p>
 * Plug-ins are registered by the resources {@link #PLUGINS_RESOURCE} that the thread's context
 * class loader finds, one line a kind: {@code kind = ProgID, factory class[, root folder CUID ...]}.
 * A new server makes the root folders of every registered plug-in. Services and server handlers
 * are registered the same way in {@link #SERVICES_RESOURCE}.
 */
public final class Repository
{
	public static final String PLUGINS_RESOURCE = "META-INF/platform-plugins.properties";

	/** Services and server handlers: name = factory class (made by its static getFactory() if it has one). */
	public static final String SERVICES_RESOURCE = "META-INF/platform-services.properties";

	/** Kinds kept in CI_SYSTEMOBJECTS; all others are in CI_APPOBJECTS. */
	static final Set<String> SYSTEM_KINDS = Set.of("Server", "User");

	public static final ISessionMgr SESSION_MGR = new ISessionMgr()
	{
		// The authentication type is ignored here, and a user name not seen before is enrolled
		// with whatever password it brings. A real CMS checks the name and password with the
		// chosen authentication and refuses unknown users. An unknown server name starts a new
		// in-memory server here instead of failing to connect.
		public IEnterpriseSession logon(String user, String password, String cms, String authentication) throws SDKException
		{
			return server(cms).logon(user, password);
		}

		public IEnterpriseSession logonWithToken(String token) throws SDKException
		{
			Session session = find(token);
			return session.repository.open(session.user, session.userID);
		}

		public IEnterpriseSession getSession(String serializedSession) throws SDKException
		{
			return find(serializedSession);
		}
	};

	private static final Map<String, Repository> SERVERS = new HashMap<String, Repository>();
	private static Map<String, Plugin> plugins;

	final String name;
	private final Map<Integer, info_wire_ob3> objects = new LinkedHashMap<Integer, info_wire_ob3>();
	private final Map<String, User> users = new HashMap<String, User>();
	private final Map<String, Session> sessions = new HashMap<String, Session>();
	private final Map<String, int[]> rootFolders = new HashMap<String, int[]>();
	private final SecureRandom random = new SecureRandom();
	private int nextID = 1;

	private Repository(String name) throws SDKException
	{
		this.name = name;
		for (Plugin plugin : plugins().values())
		{
			int[] ids = new int[plugin.rootFolderCUIDs.length];
			for (int i = 0; i < ids.length; i++)
				ids[i] = create("Folder", plugin.kind, plugin.rootFolderCUIDs[i]);
			rootFolders.put(plugin.kind, ids);
		}
	}

	private static synchronized Repository server(String name) throws SDKException
	{
		if (name == null || name.isEmpty())
			throw new SDKException("No server name given");
		Repository server = SERVERS.get(name);
		if (server == null)
			SERVERS.put(name, server = new Repository(name));
		return server;
	}

	private static Session find(String reference) throws SDKException
	{
		int at = reference == null ? -1 : reference.lastIndexOf('@');
		Repository server;
		synchronized (Repository.class)
		{
			server = at < 0 ? null : SERVERS.get(reference.substring(at + 1));
		}
		if (server == null)
			throw new SDKException("Not a session of a running server: " + reference);
		return server.session(reference.substring(0, at));
	}

	private static final class User
	{
		final int id;
		final String password;

		User(int id, String password)
		{
			this.id = id;
			this.password = password;
		}
	}

	private synchronized Session logon(String user, String password) throws SDKException
	{
		if (user == null || user.isEmpty())
			throw new SDKException("Logon to " + name + " failed: no user name");
		User known = users.get(user);
		if (known == null)
			users.put(user, known = new User(create("User", user, newCUID()), password));
		else if (!Objects.equals(known.password, password))
			throw new SDKException("Logon to " + name + " failed: wrong password for " + user);
		return open(user, known.id);
	}

	private synchronized Session open(String user, int userID)
	{
		Session session = new Session(this, UUID.randomUUID().toString(), user, userID);
		sessions.put(session.key, session);
		return session;
	}

	private synchronized Session session(String key) throws SDKException
	{
		Session session = sessions.get(key);
		if (session == null)
			throw new SDKException("No session " + key + " on " + name);
		return session;
	}

	synchronized void end(String key)
	{
		sessions.remove(key);
	}

	// ---- plug-ins

	private static final class Plugin
	{
		final String kind;
		final String progID;
		final IPluginFactory factory;
		final String[] rootFolderCUIDs;

		Plugin(String kind, String[] registration) throws ReflectiveOperationException
		{
			this.kind = kind;
			this.progID = registration[0];
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			this.factory = (IPluginFactory) Class.forName(registration[1], true, loader).getDeclaredConstructor().newInstance();
			this.rootFolderCUIDs = Arrays.copyOfRange(registration, 2, registration.length);
		}
	}

	private static synchronized Map<String, Plugin> plugins() throws SDKException
	{
		if (plugins == null)
		{
			Map<String, Plugin> found = new HashMap<String, Plugin>();
			try
			{
				Enumeration<URL> resources = Thread.currentThread().getContextClassLoader().getResources(PLUGINS_RESOURCE);
				while (resources.hasMoreElements())
				{
					Properties registrations = new Properties();
					try (InputStream in = resources.nextElement().openStream())
					{
						registrations.load(in);
					}
					for (String kind : registrations.stringPropertyNames())
						found.put(kind, new Plugin(kind, registrations.getProperty(kind).trim().split("\\s*,\\s*")));
				}
			}
			catch (IOException | ReflectiveOperationException | RuntimeException e)
			{
				throw new SDKException("Plug-in registration can't be read: " + e, e);
			}
			plugins = found;
		}
		return plugins;
	}

	/** The factory registered under the name in SERVICES_RESOURCE, found by the thread's context class loader, or null. */
	public static Object registered(String name) throws SDKException
	{
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		try
		{
			Enumeration<URL> resources = loader.getResources(SERVICES_RESOURCE);
			while (resources.hasMoreElements())
			{
				Properties registrations = new Properties();
				try (InputStream in = resources.nextElement().openStream())
				{
					registrations.load(in);
				}
				String className = registrations.getProperty(name);
				if (className == null)
					continue;
				Class<?> factory = Class.forName(className.trim(), true, loader);
				try
				{
					return factory.getMethod("getFactory").invoke(null);
				}
				catch (NoSuchMethodException e)
				{
					return factory.getDeclaredConstructor().newInstance();
				}
			}
			return null;
		}
		catch (IOException | ReflectiveOperationException e)
		{
			throw new SDKException("Service registration of " + name + " can't be read: " + e, e);
		}
	}

	static AbstractInfoObject newObject(String kind) throws SDKException
	{
		Plugin plugin = plugins().get(kind);
		return plugin == null ? new InfoObject() : (AbstractInfoObject) plugin.factory.makePlugin("desktop");
	}

	static String progID(String kind) throws SDKException
	{
		Plugin plugin = plugins().get(kind);
		return plugin == null ? "CrystalEnterprise." + kind : plugin.progID;
	}

	int[] rootFolderIDs(String kind) throws SDKException
	{
		if (!plugins().containsKey(kind))
			throw new SDKException.PluginNotFound(kind);
		return rootFolders.get(kind);
	}

	// ---- objects

	/** Stores an object the server makes itself, with no parent. */
	private int create(String kind, String title, String cuid)
	{
		InfoObject object = new InfoObject();
		object.setProperty(PropertyIDs.SI_KIND, kind);
		object.setTitle(title);
		object.setParentID(0);
		object.setProperty(PropertyIDs.SI_ID, nextID);
		object.setProperty(PropertyIDs.SI_CUID, cuid);
		object.setProperty(PropertyIDs.SI_UPDATE_TS, new Date());
		objects.put(nextID, object.pack(false));
		return nextID++;
	}

	private String newCUID()
	{
		String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
		StringBuilder cuid = new StringBuilder("A");
		while (cuid.length() < 23)
			cuid.append(letters.charAt(random.nextInt(letters.length())));
		return cuid.toString();
	}

	/**
	 * Stores the objects; new ones get an id, a CUID (unless they bring one, as installed objects
	 * do) and the committing user as owner. A new or moved object's parent must exist.
	 */
	synchronized void commit(IInfoObjects batch, int ownerID) throws SDKException
	{
		for (IInfoObject object : batch)
		{
			PropertyBag stored = objects.containsKey(object.getID()) ? get(object.getID()) : null;
			boolean moved = stored == null || !Integer.valueOf(object.getParentID()).equals(stored.getProperty(PropertyIDs.SI_PARENTID).getValue());
			if (moved && !objects.containsKey(object.getParentID()))
				throw new SDKException("Parent folder " + object.getParentID() + " of '" + object.getTitle() + "' does not exist on " + name);
		}
		for (IInfoObject object : batch)
		{
			AbstractInfoObject stored = (AbstractInfoObject) object;
			PropertyBag main = stored.mainBag();
			if (stored.getID() == 0)
			{
				main.setProperty(PropertyIDs.SI_ID, nextID++);
				if (stored.getCUID() == null)
					main.setProperty(PropertyIDs.SI_CUID, newCUID());
				main.setProperty(PropertyIDs.SI_OWNERID, ownerID);
			}
			main.setProperty(PropertyIDs.SI_UPDATE_TS, new Date());
			objects.put(stored.getID(), stored.pack(false));
		}
	}

	synchronized void delete(int id) throws SDKException
	{
		if (objects.remove(id) == null)
			throw new SDKException("Object " + id + " does not exist on " + name);
	}

	/** The main bag of a stored object, or null. */
	synchronized PropertyBag get(int id)
	{
		info_wire_ob3 wire = objects.get(id);
		return wire == null ? null : PropertyBag.unpack(wire.props).getPropertyBag(PropertyIDs.SI_MAINBAG);
	}

	synchronized List<info_wire_ob3> query(String text) throws SDKException
	{
		Query query = Query.parse(text);
		List<info_wire_ob3> found = new ArrayList<info_wire_ob3>();
		for (Map.Entry<Integer, info_wire_ob3> entry : objects.entrySet())
		{
			PropertyBag main = get(entry.getKey());
			String kind = (String) main.get(PropertyIDs.SI_KIND).getValue();
			// Only these two tables hold objects here. A query on CI_INFOOBJECTS, which a real CMS
			// answers, finds nothing.
			String table = SYSTEM_KINDS.contains(kind) ? "CI_SYSTEMOBJECTS" : "CI_APPOBJECTS";
			if (table.equalsIgnoreCase(query.table) && query.matches(main, this))
				found.add(entry.getValue());
		}
		return found;
	}
}
