package com.businessobjects.connectionserver;

import com.businessobjects.connectionserver.datasources.ddk.DBDriver;
import com.businessobjects.connectionserver.datasources.ddk.DriverConfiguration;
import com.sap.connectivity.cs.core.CSError;
import com.sap.connectivity.cs.interfaces.Configuration;
import com.sap.connectivity.cs.interfaces.ConnectionPoolAdmin;
import com.sap.connectivity.cs.interfaces.JAVAConfiguration;
import com.sap.connectivity.cs.java.drivers.DataSource;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.Connection;
import com.sap.connectivity.foundation.api.ErrorID;
import com.sap.connectivity.foundation.api.Status;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The Java connection server: it reads the data sources configured in every
 * META-INF/cs/drivers.xml on the class path, loads their drivers and makes a driver for each
 * connection definition. There is one instance until close().
 */
public class ConnectionServer implements Environment, Configuration, ConnectionPoolAdmin, JAVAConfiguration
{
	public enum ImplementationID
	{
		csJAVA
	}

	private static final String DRIVERS = "META-INF/cs/drivers.xml";

	private static final String ACTIVE = "ActiveDataSource.";

	/**
	 * Read and replaced only under the class lock, since getInstance and close are both
	 * synchronized.
	 */
	private static ConnectionServer instance = null;

	private final NetworkLayerSet networkLayers = new NetworkLayerSet();
	private final List<DataSource> dataSources = new ArrayList<DataSource>();

	private ConnectionServer() {
	}

	/**
	 * The server, started at the first call: the configured drivers are loaded (their initDriver
	 * called) then, those of the data sources the properties name as active if they name any
	 * ("ActiveDataSource.<n>.0" the network layer, "ActiveDataSource.<n>.1" the database, n from 0).
	 */
	public static synchronized ConnectionServer getInstance(ImplementationID id, Properties properties) throws CSException {
		// The id and properties count only on the first call; later calls return the existing
		// server whatever is passed.
		if (instance == null) {
			ConnectionServer server = new ConnectionServer();
			// A configuration or load error throws before instance is set, so the next call tries
			// again.
			server.readConfiguration();
			Set<String> active = new HashSet<String>();
			// Stops at the first n without ".0": with entries 0, 1 and 3, entry 3 is ignored. A
			// missing ".1" gives "JDBC/null", which matches no data source.
			for (int n = 0; properties != null && properties.getProperty(ACTIVE + n + ".0") != null; n++) {
				active.add(properties.getProperty(ACTIVE + n + ".0") + "/" + properties.getProperty(ACTIVE + n + ".1"));
			}
			for (DataSource dataSource : server.dataSources) {
				// When no data source is named active, every configured one is loaded.
				if (active.isEmpty() || active.contains(dataSource.getNetworkLayer() + "/" + dataSource.getDataBase())) {
					dataSource.load();
				}
			}
			instance = server;
		}
		return instance;
	}

	/**
	 * Stops the server: closes the pooled connections and ends the drivers (finiDriver).
	 */
	public static synchronized void close() {
		if (instance != null) {
			for (DataSource dataSource : instance.dataSources) {
				dataSource.unload();
			}
			// The next getInstance builds a new server and rereads the configuration.
			instance = null;
		}
	}

	public NetworkLayerSet NetworkLayers() {
		return networkLayers;
	}

	public DataBaseSet DataBases(NetworkLayer networkLayer) {
		DataBaseSet dataBases = new DataBaseSet();
		for (DataSource dataSource : dataSources) {
			// Matched on the internal name. Every database is reported as supporting queries and
			// stored procedures.
			if (dataSource.getNetworkLayer().equals(networkLayer.InternalName())) {
				dataBases.add(new DataBase(dataSource.getDataBase(), dataSource.getFamily(),
						EnumSet.of(PropertySet.SupportLevel.Query, PropertySet.SupportLevel.StoredProcedure)));
			}
		}
		return dataBases;
	}

	public DriverConfiguration getDriverConfiguration(String networkLayer, String dataBase) {
		return dataSource(networkLayer, dataBase);
	}

	public void setMaxPoolTime(int minutes) {
		for (DataSource dataSource : dataSources) {
			dataSource.getPool().setMaxPoolTime(minutes);
		}
	}

	/**
	 * A driver for the definition's network layer and data source, with a context built from the
	 * definition once the driver's environment has validated it.
	 */
	public DBDriver newDriver(Connection definition) throws CSException {
		DataSource dataSource = dataSource(definition.NetworkLayer(), definition.DataBase());
		if (dataSource == null) {
			// The argument is "layer/database", e.g. "JDBC/NoSuch".
			throw new CSError(Status.Fatal, ErrorID.MODULE_CSCORE, ErrorID.E_BAD_RDBMS, definition.NetworkLayer() + "/" + definition.DataBase());
		}
		return dataSource.newDriver(definition);
	}

	private DataSource dataSource(String networkLayer, String dataBase) {
		// If two drivers.xml files define the same pair, the first one read wins.
		for (DataSource dataSource : dataSources) {
			if (dataSource.getNetworkLayer().equals(networkLayer) && dataSource.getDataBase().equals(dataBase)) {
				return dataSource;
			}
		}
		return null;
	}

	/**
	 * NetworkLayer elements (Name, Comment) hold DataBase elements (Name, Family, Driver class),
	 * which hold Parameter elements (Name, Type Boolean, Integer or String) and Sentence elements
	 * (ID).
	 */
	private void readConfiguration() throws CSException {
		Enumeration<URL> urls;
		try {
			// One URL for each drivers.xml on the class path, e.g. one per jar.
			urls = ConnectionServer.class.getClassLoader().getResources(DRIVERS);
		} catch (Exception e) {
			throw new CSError(Status.Fatal, ErrorID.MODULE_CONFIG, ErrorID.E_OPEN_CFGXML_FAILED, DRIVERS, e);
		}
		while (urls.hasMoreElements()) {
			URL url = urls.nextElement();
			Element root;
			try (InputStream in = url.openStream()) {
				root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
			} catch (Exception e) {
				// One unreadable file stops the whole read.
				throw new CSError(Status.Fatal, ErrorID.MODULE_CONFIG, ErrorID.E_CFGXML_PARSING, url.toString(), e);
			}
			for (Element layer : elements(root, "NetworkLayer")) {
				String name = layer.getAttribute("Name");
				// A layer defined in several files is added once, with the Comment of the first
				// file.
				if (!hasNetworkLayer(name)) {
					networkLayers.add(new NetworkLayer(name, name, layer.getAttribute("Comment")));
				}
				for (Element dataBase : elements(layer, "DataBase")) {
					Map<String, Object> settings = new HashMap<String, Object>();
					for (Element parameter : elements(dataBase, "Parameter")) {
						String type = parameter.getAttribute("Type");
						String value = parameter.getTextContent();
						// Boolean.valueOf gives false for anything but "true" (any case). Bad
						// Integer text throws NumberFormatException, not CSError. Any other Type
						// keeps the text. A repeated Name keeps the last value.
						settings.put(parameter.getAttribute("Name"), type.equals("Boolean") ? Boolean.valueOf(value)
								: type.equals("Integer") ? (Object) Integer.valueOf(value) : value);
					}
					Map<String, String> sentences = new HashMap<String, String>();
					for (Element sentence : elements(dataBase, "Sentence")) {
						// A repeated ID keeps the last sentence.
						sentences.put(sentence.getAttribute("ID"), sentence.getTextContent());
					}
					dataSources.add(new DataSource(name, dataBase.getAttribute("Name"), dataBase.getAttribute("Family"), dataBase.getAttribute("Driver"),
							settings, sentences));
				}
			}
		}
	}

	private boolean hasNetworkLayer(String name) {
		for (NetworkLayer layer : networkLayers) {
			if (layer.InternalName().equals(name)) {
				return true;
			}
		}
		return false;
	}

	private static List<Element> elements(Element parent, String name) {
		List<Element> elements = new ArrayList<Element>();
		// getElementsByTagName searches all descendants, not only the direct children.
		NodeList nodes = parent.getElementsByTagName(name);
		for (int i = 0; i < nodes.getLength(); i++) {
			elements.add((Element) nodes.item(i));
		}
		return elements;
	}
}
