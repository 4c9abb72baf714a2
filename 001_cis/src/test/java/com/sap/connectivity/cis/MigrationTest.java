/*
 * Tests the migration of a legacy data connection object. One test builds a legacy object whose
 * attributes are an XML property bag, with the connect and param strings scrambled the legacy way,
 * commits it, runs migrateFromLegacyDC and saves. It then reads the result through the connection
 * manager. After that it moves rights with updateDCLegacyRights over an in-memory migration store
 * that holds one principal. A second test checks that an object without the attribute bag, or with
 * an empty bag, is refused. Before any test runs, the system property is set to the same hex key
 * that scramble encrypts with.
 */
package com.sap.connectivity.cis;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.businessobjects.sdk.plugin.desktop.common.IMigrationStore;
import com.businessobjects.sdk.plugin.desktop.common.IMigrationUpdateResult;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.CrystalEnterprise;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.infostore.IInfoStore;
import com.sap.connectivity.cis.api.ConnectionManager;
import com.sap.connectivity.cis.api.ConnectionManagerFactory;
import com.sap.connectivity.cis.api.Migration;
import com.sap.connectivity.foundation.api.AuthenticationMode;
import com.sap.connectivity.foundation.api.Connection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MigrationTest
{
	private static final String DES_KEY = "0123456789ABCDEF";

	@BeforeAll
	static void legacyKey()
	{
		System.setProperty("deploy.crypto.des.key", DES_KEY);
	}

	/** A legacy scrambled value: DES (ECB, NUL padded), written as hex letters, then base64. */
	private static String scramble(String text) throws Exception
	{
		byte[] plain = text.getBytes(UTF_8);
		Cipher des = Cipher.getInstance("DES/ECB/NoPadding");
		des.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(HexFormat.of().parseHex(DES_KEY), "DES"));
		// NoPadding needs whole 8-byte DES blocks, so the plain bytes are first extended with NUL
		// bytes: the 11 bytes of Timeout=600 become (11 + 7) / 8 * 8 = 16.
		byte[] sealed = des.doFinal(Arrays.copyOf(plain, (plain.length + 7) / 8 * 8));
		return Base64.getEncoder().encodeToString(HexFormat.of().formatHex(sealed).getBytes(UTF_8));
	}

	private static String property(String name, String type, String value)
	{
		// The value is inserted as given, without XML escaping, so it must contain no markup;
		// base64 text meets that.
		return String.format("<Property><Name>%s</Name><Value VariantType=\"%s\">%s</Value></Property>", name, type, value);
	}

	/**
	 * Builds a new, uncommitted legacy object in the given folder. With null attributes no
	 * SI_METADATA_PROPERTIES bag is added, which the refusal test relies on.
	 */
	private static IInfoObject legacyObject(IInfoObjects objects, int folder, String attributes) throws Exception
	{
		IInfoObject legacy = objects.add("MetaData.DataConnection");
		legacy.setTitle("legacy sales");
		legacy.setParentID(folder);
		if (attributes != null)
			legacy.properties().addProperties("SI_METADATA_PROPERTIES").add("SI_METADATA_BVCONN_ATTRIBUTES", attributes, 0);
		return legacy;
	}

	/** Rights of one principal, as the platform's migration store hands them over. */
	private static final class Principal implements IMigrationStore.IUnifiedExplicitPrincipal
	{
		/**
		 * Rights are keyed by ID, kind and owner flag joined as a string, so 7,
		 * MetaData.DataConnection and false give the key 7MetaData.DataConnectionfalse.
		 */
		final Map<String, Right> rights = new HashMap<String, Right>();

		public IMigrationStore.IUnifiedRight getRight(int id, String kind, boolean owner)
		{
			return rights.get(id + kind + owner);
		}

		public void removeRight(int id, String kind, boolean owner)
		{
			rights.remove(id + kind + owner);
		}

		public Right addRight(int id, String kind, boolean owner, Set<String> scopes)
		{
			Right right = new Right(scopes);
			rights.put(id + kind + owner, right);
			return right;
		}
	}

	private static final class Right implements IMigrationStore.IUnifiedRight
	{
		final Set<String> scopes;
		/**
		 * Holds the scopes that carry an explicit flag, granted or not; a scope of the right that
		 * has no entry here counts as neither.
		 */
		final Map<String, Boolean> granted = new HashMap<String, Boolean>();

		Right(Set<String> scopes)
		{
			this.scopes = scopes;
		}

		public Set<String> getScopes()
		{
			return scopes;
		}

		public Set<String> getGrantedScopes()
		{
			return scopes(true);
		}

		/**
		 * Returns the scopes whose flag equals isGranted, sorted by the TreeSet.
		 */
		Set<String> scopes(boolean isGranted)
		{
			Set<String> found = new TreeSet<String>();
			granted.forEach((scope, g) -> {
				if (g == isGranted)
					found.add(scope);
			});
			return found;
		}

		public void setGranted(Set<String> scopes, boolean isGranted)
		{
			for (String scope : scopes)
				granted.put(scope, isGranted);
		}
	}

	private static IMigrationStore store(Principal principal)
	{
		return new IMigrationStore()
		{
			// Only wrapExplicitPrincipals is backed; the other two methods throw, so the test
			// fails if the migration calls them on this path.
			public IMigrationUpdateResult newUpdateResultInstance()
			{
				throw new UnsupportedOperationException();
			}

			public IUnifiedExplicitPrincipals wrapExplicitPrincipals(int srcVersion, IInfoObject object)
			{
				// Every object gets the same single principal, whatever the source version.
				return () -> List.<IUnifiedExplicitPrincipal>of(principal).iterator();
			}

			public IUnifiedRights wrapCustomRoleRights(Object roleRights)
			{
				throw new UnsupportedOperationException();
			}
		};
	}

	@Test
	void legacyDataConnectionIsMigratedWithItsRights() throws Exception
	{
		ConnectionManager manager = ConnectionManagerFactory.getInstance().createFromCredentials("Administrator", "secret", "cms-migration", "secEnterprise");
		// Opens an info store on the manager's own serialized session, so the legacy object is
		// committed under the same logon that the manager reads with.
		IInfoStore infoStore = (IInfoStore) CrystalEnterprise.getSessionMgr().getSession(manager.getSerializedSession()).getService("InfoStore");
		IInfoObjects objects = infoStore.newInfoObjectCollection();
		IInfoObject legacy = legacyObject(objects, manager.getCurrentFolder(), "<CrystalReports.PropertyBag>"
				+ property("NetworkLayer", "String", "JDBC") + property("RdmsName", "String", "PostgreSQL 15")
				+ property("Connect", "String", scramble("DATABASE=sales;USER=scott;PASSWORD=tiger")) + property("Param", "String", scramble("Timeout=600"))
				+ property("UseSSO", "Boolean", "1") + "</CrystalReports.PropertyBag>");
		infoStore.commit(objects);
		// Before migration, the manager finds nothing under the legacy object's title.
		assertNull(manager.find("legacy sales"));

		Migration.migrateFromLegacyDC(legacy);
		legacy.save();
		// The descrambled connect string yields DATASOURCE sales and the plain password,
		// Timeout=600 becomes QUERY_TIMEOUT 600, and UseSSO 1 becomes CallerImpersonation
		// authentication.
		Connection migrated = manager.find("legacy sales").getConnection();
		assertEquals("JDBC", migrated.NetworkLayer());
		assertEquals("PostgreSQL 15", migrated.DataBase());
		assertEquals("sales", migrated.Properties().get("DATASOURCE").StringValue());
		assertEquals("tiger", migrated.Properties().get("PASSWORD").StringValue());
		assertEquals("600", migrated.Properties().get("QUERY_TIMEOUT").StringValue());
		assertEquals(AuthenticationMode.CallerImpersonation, migrated.Properties().get("AUTHENTICATION_MODE").ObjectValue());

		Principal principal = new Principal();
		// Before migration only scope a carries a flag (granted); b and c carry none.
		principal.addRight(7, "MetaData.DataConnection", false, Set.of("a", "b", "c")).setGranted(Set.of("a"), true);
		List<SDKException> errors = new ArrayList<SDKException>();
		// The error sink collects every SDKException the migration reports, and the test expects
		// none.
		Migration.updateDCLegacyRights(errors::add, 1200, store(principal), legacy);
		// The right moves from the legacy kind to CCIS.DataConnection under the same ID and owner
		// flag and keeps its scopes. Because b and c now read as not granted, the migration must
		// have set their flags explicitly. ID 8 was never added and stays absent.
		assertNull(principal.getRight(7, "MetaData.DataConnection", false));
		Right moved = (Right) principal.getRight(7, "CCIS.DataConnection", false);
		assertEquals(Set.of("a", "b", "c"), moved.getScopes());
		assertEquals(Set.of("a"), moved.getGrantedScopes());
		assertEquals(Set.of("b", "c"), moved.scopes(false));
		assertNull(principal.getRight(8, "CCIS.DataConnection", false));
		assertTrue(errors.isEmpty());
		manager.close();
	}

	@Test
	void legacyObjectWithoutAttributesIsRefused() throws Exception
	{
		// Logs on directly instead of through a connection manager; the object is never committed
		// and sits in folder 0.
		IInfoStore infoStore = (IInfoStore) CrystalEnterprise.getSessionMgr().logon("Administrator", "secret", "cms-migration", "secEnterprise").getService("InfoStore");
		IInfoObject legacy = legacyObject(infoStore.newInfoObjectCollection(), 0, null);
		// Migration throws PropertyNotFound both without the bag and with an empty bag that lacks
		// SI_METADATA_BVCONN_ATTRIBUTES.
		assertThrows(SDKException.PropertyNotFound.class, () -> Migration.migrateFromLegacyDC(legacy));
		legacy.properties().addProperties("SI_METADATA_PROPERTIES");
		assertThrows(SDKException.PropertyNotFound.class, () -> Migration.migrateFromLegacyDC(legacy));
	}
}
