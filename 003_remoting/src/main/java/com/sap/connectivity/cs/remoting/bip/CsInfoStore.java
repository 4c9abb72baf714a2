package com.sap.connectivity.cs.remoting.bip;

/**
 * Utility methods for formatting Connection Server's SI property bags entries and their lookup criteria.
 */
public class CsInfoStore {

    /**
     * Block access to the constructor, all methods are static.
     */
    private CsInfoStore() {
    }

    /**
     * A NetworkLayer Connection Server property string of format: "[<NL Name>]".
     * 
     * @param networkLayer The Network Layer's display name.
     * @return The NetworkLayer entry for SI_NETWORK_LAYERS.
     */
    public static String formatNLProperty(String networkLayer) {
        // For example "JDBC" gives "[JDBC]"; the brackets keep one name from matching as a
        // substring of another in list lookups.
        return String.format("[%s]", networkLayer);
    }

    /**
     * A Connection Server property string of format: "[<NL Name>][<Data Base Name>]".
     * 
     * @param networkLayer The Network Layer's display name.
     * @param dataBase The data base name.
     * @return The Network Layer and data base entry for SI_NETWORK_LAYERS.
     */
    public static String formatNLProperty(String networkLayer, String dataBase) {
        // For example "JDBC" and "Oracle" give "[JDBC][Oracle]"; null arguments are formatted as
        // the text "null".
        return String.format("[%s][%s]", networkLayer, dataBase);
    }

    /**
     * Format the lookup criteria to filter by SI_NETWORK_LAYERS contains 'NetworkLayer-Only'.
     *
     * @param networkLayer The Network Layer's display name.
     * @return The lookup criteria to filter by Network Layer name; empty if no Network Layer is given.
     */
    public static String formatLookupCriteria(String networkLayer) {
        // Null and empty both mean "no filter", and the caller gets an empty criteria string
        // rather than a clause.
        if (networkLayer == null || networkLayer.length() == 0) {
            return "";
        } else {
            // The name is inserted as is, so a quote inside it ends the quoted literal in the
            // criteria.
            return String.format("propertyListContains('SI_NETWORK_LAYERS', '%s')", formatNLProperty(networkLayer));
        }
    }

    /**
     * Format the lookup criteria to filter by SI_NETWORK_LAYERS contains 'dataBaseName-NetworkLayer'.
     * Falls back to the Network Layer-only criteria when no data base is given.
     *
     * @param networkLayer The Network Layer's display name.
     * @param dataBase The data base name.
     * @return The lookup criteria to filter by Network Layer name and data base name.
     */
    public static String formatLookupCriteria(String networkLayer, String dataBase) {
        // Only the data base is checked here; an empty Network Layer with a data base still yields
        // "[][db]".
        if (dataBase == null || dataBase.length() == 0) {
            return formatLookupCriteria(networkLayer);
        } else {
            return String.format("propertyListContains('SI_NETWORK_LAYERS', '%s')", 
                    formatNLProperty(networkLayer, dataBase));
        }
    }

}
