/*
 * Keeps a connection definition as a map of typed parameters and turns it into a connect string
 * and a param string. A connection is built either from an XML definition handed to
 * ConnectionXmlParser, or from a network layer, DBMS and a config/param string pair that
 * CSStringManager splits into key/value pairs. Known legacy keys are renamed and typed through the
 * static entries table, other keys are stored as strings, and missing defaults are filled in. Each
 * putEntry marks the PropertySet changed, and the next ConnectString or ParamString call rebuilds
 * both strings from one generated XML document.
 */
package com.sap.connectivity.foundation.impl;

import com.businessobjects.connectionserver.datasources.ddk.ConnectionDefinition;
import com.businessobjects.connectionserver.datasources.ddk.DDKException;
import com.sap.connectivity.foundation.api.AuthenticationMode;
import com.sap.connectivity.foundation.api.CSException;
import com.sap.connectivity.foundation.api.ConnectivityType;
import com.sap.connectivity.foundation.api.ErrorID;
import com.sap.connectivity.foundation.api.MutableConnection;
import com.sap.connectivity.foundation.api.PoolMode;
import com.sap.connectivity.foundation.api.Status;
import com.sap.connectivity.foundation.tools.DataWriter;

import java.io.StringWriter;
import java.io.Writer;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Each Connection owns one PropertySet that holds every parameter; connectString and paramString
 * are caches that are rebuilt from it whenever it is marked changed.
 */
public class Connection implements MutableConnection {

    /**
     * Key under which the generated XML is embedded in both output strings; a config string
     * holding this key is parsed as a serialized definition instead of as pairs.
     */
    private static final String XML = "XML";
    private static final String VERSION = "VERSION";
    /**
     * Default for the VERSION property, added whenever a parsed definition or config string lacks
     * one.
     */
    private static final String VERSION_VALUE = "7";
    
    private static final String DBTYPE = "DBTYPE";
    private static final String CONNECT_INIT = "CONNECT_INIT";
    private static final String URL = "URL";
    private static final String CLASS = "CLASS";    
    private static final String SERVER = "SERVER";
    private static final String ODBCUSER = "ODBC_USER";
    private static final String ODBCPASSWORD = "ODBC_PASSWORD";
    private static final String DSN = "BO_DSN";
    private static final String MAX_PARALLEL_QUERIES = "MAX_PARALLEL_QUERIES";
    /**
     * Default parallel query count, used both when an integer MAX_PARALLEL_QUERIES value is empty
     * and when a serialized definition has no such key.
     */
    private static final String MAX_PARALLEL_QUERIES_VALUE = "4";
    
    /**
     * The five-argument constructor seeds these with the supplied strings, and formatStrings
     * overwrites both whenever the property set is marked changed.
     */
    private String connectString = null;
    private String paramString = null;  
    /**
     * Created in each constructor before any parsing starts, because parsing writes into it.
     */
    private PropertySet properties = null;
    
    /**
     * Parameter map keyed by property name; values must be this class's Entry subclasses, which
     * carry a key, a category and a typed value. Writes through putEntry raise isChanged so the
     * owning Connection knows its strings are stale.
     */
    public static class PropertySet extends HashMap<String, com.sap.connectivity.foundation.api.Connection.PropertySet.Entry> implements com.sap.connectivity.foundation.api.Connection.PropertySet, ConnectionDefinition {
        public static final String NETWORKLAYER = "NETWORKLAYER";
        public static final String DBMS = "DBMS";
        
        /**
         * Base of the typed values; subclasses supply Type, ObjectValue and StringValue, and only
         * the Boolean and Integer ones override the typed getters, which otherwise throw
         * ClassCastException.
         */
        abstract static class Entry implements Cloneable, com.sap.connectivity.foundation.api.Connection.PropertySet.Entry, ConnectionDefinition.Parameter {
            private String key;
            private String category;
            
            
            /**
             * Creates an enum entry that knows its enum class but has no value yet, so its
             * StringValue dereferences a null value until setValue is called. The static entries
             * table uses such templates only for their key, category and type.
             */
            @SuppressWarnings("unchecked")
            static <E extends java.lang.Enum<E>> Entry getEnumInstance (String key, String category, Class<E> type){
                return new EnumEntry(key, category, type);
            }
            
            /**
             * Parses enum text for the only two enum keys it knows, POOL_MODE and
             * AUTHENTICATION_MODE; any other key is reported as E_UNKNOWN_ITEM. Text that is not a
             * constant name makes Enum.valueOf throw IllegalArgumentException, reported as
             * E_BAD_VALUE; the match is case-sensitive, so a constant name in different case also
             * fails.
             */
            @SuppressWarnings("unchecked")
            static Entry getEnumInstance(String key, String category, String value) throws ConnectionError {
                try {
                    if("POOL_MODE".equals(key)) {
                        PoolMode enumValue = Enum.valueOf(PoolMode.class, value);
                        return getEnumInstance(key, category, enumValue);
                    } else if("AUTHENTICATION_MODE".equals(key)) {
                        AuthenticationMode enumValue = Enum.valueOf(AuthenticationMode.class, value);
                        return getEnumInstance(key, category, enumValue);
                    } else
                        throw new ConnectionError(Status.Fatal, ErrorID.MODULE_GENERIC, ErrorID.E_UNKNOWN_ITEM, key);
                } catch (IllegalArgumentException e) {
                    throw new ConnectionError(Status.Fatal, ErrorID.MODULE_GENERIC, ErrorID.E_BAD_VALUE, key);
                }
            }
            
            /**
             * Wraps an existing constant; the enum class is read from the constant itself, so the
             * value must not be null.
             */
            @SuppressWarnings("unchecked")
            static <E extends Enum<E>> Entry getEnumInstance (String key, String category, E value){
                return new EnumEntry(key, category, value);
            }
            
            static Entry getStringInstance (String key, String category){
                return new StringEntry(key, category);
            }
            
            static Entry getStringInstance (String key, String category, String value){
                return new StringEntry(key, category, value);
            }
            
            static Entry getBooleanInstance (String key, String category){
                return new BooleanEntry(key, category);
            }
            
            static Entry getBooleanInstance (String key, String category, String value){
                return new BooleanEntry(key, category, value);
            }
            
            static Entry getIntegerInstance (String key, String category){
                return new IntegerEntry(key, category);
            }
            
            /**
             * Parses with Integer.parseInt and turns NumberFormatException into E_BAD_VALUE. For
             * example, QUERY_TIMEOUT with an empty value becomes 0 and MAX_PARALLEL_QUERIES with
             * an empty value becomes 4, while POOL_TIME with an empty value, or any key with a
             * value like 12a, fails.
             */
            static Entry getIntegerInstance (String key, String category, String value) throws ConnectionError{
                try {
                    // empty values of these keys fall back to their defaults
                    if(key.equals(MAX_PARALLEL_QUERIES)&& value.isEmpty()){
                        value = MAX_PARALLEL_QUERIES_VALUE;
                    }
                    if(key.equals("MAX_ROWS")&& value.isEmpty()){
                        value = "0";
                    }
                    if(key.equals("QUERY_TIMEOUT")&& value.isEmpty()){
                        value = "0";
                    }
                return new IntegerEntry(key, category, value);
                
                } catch (NumberFormatException e) {
                    throw new ConnectionError(Status.Fatal, ErrorID.MODULE_GENERIC, ErrorID.E_BAD_VALUE, key);
                }
            }
            
            /**
             * Key and category are fixed at construction; only the value changes afterwards,
             * through setValue.
             */
            protected Entry(String key, String category){
                this.key = key;
                this.category = category;                
            }
            
            /**
             * Object.clone copies the fields one by one; since every setValue assigns a new value
             * field instead of changing the old one, a clone can be given a new value without
             * touching the original.
             */
            @Override
            public Object clone() throws CloneNotSupportedException {
                return super.clone();    
            }
            
            /**
             * Converts text to the subclass's value type; parse errors such as
             * NumberFormatException or IllegalArgumentException propagate to the caller.
             */
            abstract void setValue(String value);
            
            /**
             * getCategory, getType and getValue serve the ConnectionDefinition.Parameter interface
             * by delegating to the capitalized accessors.
             */
            public String getCategory(){
                return Category();
            }
            
            public String getType(){
                return Type();
            }
            
            public String getValue(){
                return StringValue();
            }

            public String Key(){
                return key;                    
            }        
            
            public String Category() {
                return category;
            }

            /**
             * Asking a non-boolean entry for a boolean fails at once with ClassCastException; no
             * conversion is attempted.
             */
            public Boolean BooleanValue() { 
                throw new java.lang.ClassCastException("The Property for" + key + " is not a boolean value.");
            }


            public Integer IntegerValue() { 
                throw new java.lang.ClassCastException("The Property for" + key + " is not an integer value.");
            }
        }
        
        /**
         * Enum-valued entry; enumClass is kept so setValue can parse text into the matching enum
         * type.
         */
        static class EnumEntry <E extends java.lang.Enum<E>> extends Entry {
            private Class <E> enumClass = null;
            private E value = null;
        
            
            protected EnumEntry(String key, String category, Class <E> enumClass){
                super(key, category);
                this.enumClass = enumClass;
            }
            
            @SuppressWarnings("unchecked")
            protected EnumEntry(String key, String category, E value){
                super(key, category);
                this.value = value;
                this.enumClass = (Class<E>) value.getClass();
            }
            
            @Override
            public Object clone() throws CloneNotSupportedException {
                 return super.clone();    
            }
            
            @Override
            void setValue(String value){
                // Enum.valueOf matches constant names exactly, so the text must spell a constant
                // as declared.
                this.value = Enum.valueOf(enumClass, value);
            }

            public String Type() {
                return "Enum";
            }

            public Object ObjectValue(){
                return value;
            }
       
            public String StringValue(){
                return value.toString();
            }
        }
        
        static class StringEntry extends Entry {
            private String value = null;
            
            protected StringEntry(String key, String category){
                super(key, category);
            }
            
            protected StringEntry (String key, String category, String value){
                this(key, category);
                setValue(value);
            }
            
            @Override
            public Object clone() throws CloneNotSupportedException {
                return super.clone();    
            }
            
            @Override
            void setValue(String value){
                // Null is stored as an empty string, so a StringEntry built with a value never
                // returns null from StringValue; one built from key and category alone still holds
                // null.
                this.value = value == null ? "" : value;
            }

            public String Type() {
                return "String";
            }
       
            public Object ObjectValue(){
                return value;
            }
            
            public String StringValue(){
                return value;
            }
        }
        
        static class BooleanEntry extends Entry {

            /**
             * Defaults to false when no value is given.
             */
            private boolean value;
            
            protected BooleanEntry(String key, String category){
                super(key, category);
            }
            
            protected BooleanEntry(String key, String category, String value){
                this(key, category);
                setValue(value);
            }
            
            @Override
            public Object clone() throws CloneNotSupportedException {
                return super.clone();    
            }
            
            /**
             * Parses leniently: null is false, 1 is true, and anything else is true only if it
             * reads true ignoring case, so TRUE is true while yes, 0 or an empty string are false.
             * Lower-casing with Locale.ENGLISH keeps the result independent of the default locale.
             */
            @Override
            void setValue(String value){
                if(value == null ){
                    this.value = false;
                } else if(value.equals("1")){
                    this.value = true;
                } else {
                    this.value = Boolean.valueOf(value.toLowerCase(Locale.ENGLISH));
                }
            }
            
            public String Type() {
                return "Boolean";
            }
       
            public Object ObjectValue(){
                return value;
            }
            
            public String StringValue(){
                // Always writes true or false, so a value that was read from 1 is written back as
                // true.
                return value ?  Boolean.TRUE.toString() : Boolean.FALSE.toString();
            }
            
            public Boolean BooleanValue() {
               return value;
            }
        }
        
        static class IntegerEntry extends Entry {

            /**
             * Defaults to 0 when no value is given.
             */
            private int value;
            
            protected IntegerEntry(String key, String category){
                super(key, category);
            }
            
            protected IntegerEntry(String key, String category, String value){
                this(key, category);
                setValue(value);
            }
            
            @Override
            public Object clone() throws CloneNotSupportedException {
                return super.clone();    
            }
            
            @Override
            void setValue(String value){
                // Integer.parseInt accepts an optional sign and digits only, so -1 parses but a
                // value with spaces fails with NumberFormatException.
                this.value = Integer.parseInt(value);
            }
            
            public String Type() {
                return "Integer";
            }
       
            public Object ObjectValue(){
                // Boxes the value into a new Integer for callers that read values as objects.
                return new Integer(value);
            }
            
            public String StringValue(){
                return Integer.toString(value);
            }
            
            public Integer IntegerValue() {
               return value;
            }
        }
        
        /**
         * This flag indicates that the connectionString needs to be re-formatted as values were changed
         */
        boolean isChanged = false;
        
        /**
         * Starts empty with isChanged false; used when a serialized XML definition supplies the
         * parameters.
         */
        PropertySet(){
            super();
        }
        
        /**
         * Seeds the identification entries as strings, so a null network layer or DBMS is stored
         * as empty; both puts raise isChanged.
         */
        PropertySet(String networkLayer, String dataBase) throws ConnectionError {
            
            putEntry(NETWORKLAYER, "IDENTIFICATION", "String", networkLayer);
            putEntry(DBMS, "IDENTIFICATION", "String", dataBase);
       }
          
        
        @Override
        public com.sap.connectivity.foundation.api.Connection.PropertySet.Entry put (String key, com.sap.connectivity.foundation.api.Connection.PropertySet.Entry value){
            // Only the implementation's own Entry subclasses are accepted, because the code later
            // casts values back to Entry.
            if (!(value instanceof Entry)) throw new IllegalArgumentException ("Parameter value must be of type com.businessobjects.connectionserver.datasources.ddk.ConnectionDefinition.Parameter");
            return super.put(key, value);
        }
        
        @Override
        public void putAll (Map <? extends String, ? extends com.sap.connectivity.foundation.api.Connection.PropertySet.Entry> map){
            throw new UnsupportedOperationException ("This is not supported. Use method addParameter to add new Parameters to the Map");
        }
 
        /**
         * puts a new entry into the map.
         * @param key The name of the entry
         * @param category The category
         * @param type The type of the entry
         * @param value The value of the entry as String
         * @throws ConnectionError
         */
        public void putEntry(String key, String category, String type, String value) throws ConnectionError {
            // Dispatches on the type name: Enum, Boolean and Integer get typed entries, and any
            // other name, including String or an unknown one, yields a string entry. Bad enum or
            // integer text surfaces as ConnectionError from the factories.
            if (type.equals("Enum")){
                putEntry(key,  Entry.getEnumInstance(key, category, value ));
            } else if(type.equals("Boolean")){
                putEntry(key,  Entry.getBooleanInstance(key, category, value ));
            } else if(type.equals("Integer")){
                putEntry(key,  Entry.getIntegerInstance(key, category, value ));
            } else {
                putEntry(key,  Entry.getStringInstance(key, category, value ));

            }
        }
         
        /**
         * Entry point for the ConnectionDefinition interface; its argument order is name, value,
         * type, category, unlike putEntry, and it rewraps ConnectionError as DDKException.
         */
        public void addParameter(String name, String value, String type, String category) throws DDKException {
            try {
                putEntry(name, category, type, value);
            } catch (ConnectionError e) {
                throw new DDKException(e);
            }
        }

        /**
         * puts a new entry into the map.
         * @param key The name of the entry
         * @param category The category
         * @param type The type of the entry
         * @param enumValue The value of the entry as Enum
         */
        public <E extends Enum<E>> void putEntry(String key, String category, String type, E enumValue) { 
            // The type argument is not consulted; an EnumEntry is always built from the constant.
            putEntry(key,  Entry.getEnumInstance(key, category, enumValue ));
            
        }
        
        void putEntry(String key, Entry property ) {
            // Raised on every insertion or replacement, even with an equal value, so the next
            // ConnectString or ParamString call rebuilds both strings.
            isChanged = true;
            put(key, property);
        }
        
        
        /**
         * Overloads HashMap's Object-keyed methods for String keys; get casts back to Entry, which
         * matches what put accepts.
         */
        public boolean containsKey (String key){
            return super.containsKey(key);
        }

        
        public com.sap.connectivity.foundation.api.Connection.PropertySet.Entry get (String key){
            Entry value = (Entry) super.get(key);
            return value;
        }

        /**
         * Read-only views, so callers cannot remove or replace entries through them; changes go
         * through putEntry.
         */
        public Set<String> keySet() {
            return Collections.unmodifiableSet(super.keySet());
        }

        public Collection<com.sap.connectivity.foundation.api.Connection.PropertySet.Entry> values() {
            return Collections.unmodifiableCollection(super.values());
        }
    }
    
    
    /**
     * Translation table from legacy config-string keys to canonical key, category and type; only
     * the templates' key, category and type are read, never their values. Array Fetch Size and
     * ArrayFetch both map to ARRAY_FETCH_SIZE, and DBTYPE maps to CONNECTIVITY_TYPE.
     */
    private static Map<String, PropertySet.Entry> entries = new HashMap<String, PropertySet.Entry>(); 
    static {
        entries.put(DBTYPE,  PropertySet.Entry.getStringInstance("CONNECTIVITY_TYPE", "IDENTIFICATION") );
        entries.put("AUTHENTICATION_MODE", PropertySet.Entry.getEnumInstance("AUTHENTICATION_MODE", "CREDENTIALS", AuthenticationMode.class));
        entries.put("Pool Time",  PropertySet.Entry.getIntegerInstance("POOL_TIME", "CONFIGURATION"));
        entries.put("Array Fetch Size",  PropertySet.Entry.getIntegerInstance("ARRAY_FETCH_SIZE", "CONFIGURATION"));
        entries.put("ArrayFetch",  PropertySet.Entry.getIntegerInstance("ARRAY_FETCH_SIZE", "CONFIGURATION"));

        entries.put("Array Bind Size", PropertySet.Entry.getIntegerInstance("ARRAY_BIND_SIZE", "CONFIGURATION" ));
        entries.put("LoginTimeout", PropertySet.Entry.getIntegerInstance("LOG_TIMEOUT", "CONFIGURATION" ));
        entries.put("Timeout", PropertySet.Entry.getIntegerInstance("QUERY_TIMEOUT", "CONFIGURATION" )); 
        entries.put("Prefix Table",  PropertySet.Entry.getStringInstance("PREFIX_TABLE", "CONFIGURATION" ));
        entries.put("Suffix",  PropertySet.Entry.getStringInstance("SUFFIX_TABLE", "CONFIGURATION" ));
        entries.put("Hint",  PropertySet.Entry.getStringInstance("HINT" , "CONFIGURATION"));
        entries.put("Password_Encryption", PropertySet.Entry.getBooleanInstance("PASSWORD_ENCRYPTION", "CONFIGURATION"));
        entries.put("RecommendedLenTransfert", PropertySet.Entry.getIntegerInstance("BINARY_SLICE_SIZE" , "CONFIGURATION"));
        entries.put("ConnectInit",  PropertySet.Entry.getStringInstance("CONNECT_INIT", "CONFIGURATION" ));
        entries.put("AliasTable",  PropertySet.Entry.getStringInstance("ALIAS_TABLE", "CONFIGURATION" ));
        entries.put("MeasureDimension",  PropertySet.Entry.getStringInstance("MEASURE_DIMENSION", "CONFIGURATION" ));
        // Integer typing here means an empty Parallel Queries value is stored as 4.
        entries.put("Parallel Queries",  PropertySet.Entry.getIntegerInstance("MAX_PARALLEL_QUERIES", "CONFIGURATION" ));
    }
    
    /**
     * Builds a namespace-aware SAX factory; any failure, including a parser that does not
     * recognize one of the features, becomes an E_XML_PARSING ConnectionError.
     */
    private static SAXParserFactory createCODParserFactory () throws ConnectionError {
        SAXParserFactory factory;
        try {
            factory = SAXParserFactory.newInstance (); 
            factory.setNamespaceAware (true);
            // do not resolve external entities or DTDs
            factory.setFeature ("http://xml.org/sax/features/external-general-entities", false);
            factory.setFeature ("http://xml.org/sax/features/external-parameter-entities", false);
            factory.setFeature ("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

            return factory;
        } catch (Exception e) {
            throw new ConnectionError(Status.Fatal, ErrorID.MODULE_GENERIC, ErrorID.E_XML_PARSING, e.toString(), e);
        } 
    }
    
    /**
     * Creates a new parser factory on every call; the overload below lets callers pass one factory
     * for many definitions.
     */
    public static Connection getInstance(String xmlString) throws ConnectionError {
        return getInstance (xmlString, createCODParserFactory ());
    }
    
    public static Connection getInstance(String xmlString, SAXParserFactory factory) throws ConnectionError {
        return new Connection(xmlString, factory);
    } 

    public static Connection getInstance(String networkLayer, String dataBase, String oldString, SAXParserFactory factory) throws CSException {
        // the config string also serves as the param string
        return new Connection(networkLayer, dataBase, oldString, oldString, factory);
    }    
            
    /**
     * Keeps the config and param strings apart, so a param string that differs from the config
     * string is parsed second and its values win.
     */
    public static Connection getInstance(String networkLayer, String dataBase, String configString, String paramString) throws CSException {
        return getInstance(networkLayer, dataBase, configString, paramString, createCODParserFactory ());
    }
            
    public static Connection getInstance(String networkLayer, String dataBase, String configString, String paramString, SAXParserFactory factory) throws CSException {
        return new Connection(networkLayer, dataBase, configString, paramString, factory);
    } 

    /**
     * Builds a connection from a serialized definition alone: no network layer or DBMS entries are
     * seeded, and the saved strings stay null until a changed property set makes formatStrings
     * fill them.
     */
    Connection (String xmlString, SAXParserFactory factory) throws ConnectionError {
        properties = new PropertySet(); 
        parseSerializedConnection(xmlString, factory);
    }
    
    /**
     * Seeding NETWORKLAYER and DBMS already raises isChanged, so the first ConnectString or
     * ParamString call regenerates both strings from the properties and replaces the saved ones.
     * When the config string embeds XML, only that definition is parsed, and the default
     * credentials at the end of parseConfiguration are not added.
     */
    Connection (String networkLayer, String dataBase, String configString, String paramString, SAXParserFactory factory) throws CSException {
        //  Save the strings
        this.connectString = configString;
        this.paramString = paramString;
        
        //  Initialize the properties
        properties = new PropertySet(networkLayer, dataBase);
        
        // parse the param string only if the config string held no embedded XML and differs from it
        if(!parseConfiguration(configString, factory)){
            // The param string is parsed second, so for any key found in both strings its value
            // overwrites the one from the config string. It is skipped when it equals the config
            // string, which would only repeat the same work. A null configString is treated as
            // differing from the param string.
            if(configString == null || !configString.equals(paramString)){
                parseConfiguration(paramString, factory);
            }
        }
    }

    /**
     * Returns null when the entry is absent, as for a serialized definition that does not supply
     * it.
     */
    public String NetworkLayer() {
        com.sap.connectivity.foundation.api.Connection.PropertySet.Entry entry = properties.get(PropertySet.NETWORKLAYER);
        return entry == null ? null :  entry.StringValue();
    }
    
    public String DataBase() {
        com.sap.connectivity.foundation.api.Connection.PropertySet.Entry entry = properties.get(PropertySet.DBMS);
        return entry == null ? null : entry.StringValue();
    }
    
    /**
     * Falls back to 1 only when no MAX_PARALLEL_QUERIES entry exists; serialized definitions
     * always get 4 added, while config strings without a Parallel Queries or MAX_PARALLEL_QUERIES
     * key leave it absent.
     */
    public String ParallelQueries(){
        com.sap.connectivity.foundation.api.Connection.PropertySet.Entry entry = properties.get(MAX_PARALLEL_QUERIES);
        return entry == null ? "1" : entry.StringValue();
    }
    
    /**
     * Both getters share the one isChanged flag and formatStrings rebuilds both strings together,
     * so whichever is called first after a change refreshes the other as well; synchronized keeps
     * two callers from formatting at the same time.
     */
    public synchronized String ConnectString() throws CSException {
        if(properties.isChanged) {
            properties.isChanged = false;
            formatStrings();
        }
        return connectString; 
    }
    
    public synchronized String ParamString() throws CSException {
        if(properties.isChanged) {
            properties.isChanged = false;
            formatStrings();
        }
        return  paramString;
    }
        
    /**
     * Returns the live set, so putEntry calls made on it mark the strings stale just as
     * putProperty does.
     */
    public com.sap.connectivity.foundation.api.Connection.PropertySet Properties() {
        return properties;
    }
    
    public void putProperty(String key, String category, String type, String value) throws ConnectionError {
        properties.putEntry(key, category, type, value);
    }
    
    public <E extends Enum<E>> void putProperty(String key, String category, String type, E enumValue) {
        properties.putEntry(key, category, type, enumValue);
    }

    public <E extends Enum<E>> void putProperty(String key, String category, E enumValue) throws CSException {
        putProperty(key, category, "Enum", enumValue);
    }
           
    /**
     * Stores a ready-made entry under the given key, which need not match the entry's own Key().
     */
    public void putProperty(String key, PropertySet.Entry property) {
        properties.putEntry(key, property);
    }

    /**
     * Populates a Connection with the supplied Parameters. 
     * If a keys is not defined in the standard set a new Parameter will be added to the Connection 
     * @param parameters
     * @param category
     */
    private void populateConnection (Map <String, String> parameters, String category) throws ConnectionError {
        // Iterates the parsed pairs once; when two legacy keys map to the same canonical key, the
        // one met later in this map's iteration overwrites the other.
        for (Iterator<Map.Entry<String, String>> it = parameters.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, String> entry = it.next();

            // lookup the Parameter in the list of known entries
            PropertySet.Entry property = entries.get(entry.getKey());
            // Unknown keys keep their own name and become strings in the given category; known
            // keys get the canonical key and category from the table, so the category argument is
            // ignored for them. For example, Timeout with value 30 becomes integer QUERY_TIMEOUT
            // 30 in CONFIGURATION even when category is CREDENTIALS.
            if(property == null){
                // create a new Parameter
                putProperty(entry.getKey(), PropertySet.Entry.getStringInstance(entry.getKey(), category ,  entry.getValue()  ));  
            } else {
                // create a new Parameter with the definition's key, category and type, so a bad
                // value is reported as E_BAD_VALUE and empty values get their defaults.
                putProperty(property.Key(), property.Category(), property.Type(), entry.getValue());
            }
                          
        }
    }
    
    /**
     * Uses the supplied SAXParserFactory to parse the Connection's XML string and store the result in PropertySet
     * @param xmlString
     * @param factory the SAXParserFactory used for parsing
     * @throws ConnectionError 
     */
    private void parseSerializedConnection(String xmlString, SAXParserFactory factory) throws ConnectionError{
        // The parser is handed this connection and the XML; the defaults below run after it
        // returns and only fill keys that are still missing.
        ConnectionXmlParser parser = new ConnectionXmlParser(this);
        parser.parse(xmlString, factory);
        
        if(!Properties().containsKey(MAX_PARALLEL_QUERIES)){
            // Stored as a String entry here, unlike the Integer entry the config-string path
            // creates for this key, so IntegerValue on it throws ClassCastException.
            putProperty(MAX_PARALLEL_QUERIES,  "CONFIGURATION" , "String", MAX_PARALLEL_QUERIES_VALUE);
        }
        if(!Properties().containsKey(VERSION)){
            putProperty(VERSION,  "IDENTIFICATION" , "String", VERSION_VALUE);
        }
        
        // An empty CONNECTIVITY_TYPE counts as missing here and is replaced by Relational; the
        // config-string path only fills a key that is absent.
        if(!Properties().containsKey("CONNECTIVITY_TYPE") || Properties().get("CONNECTIVITY_TYPE").StringValue().length() == 0){
            putProperty("CONNECTIVITY_TYPE", "IDENTIFICATION",  "String", ConnectivityType.Relational.toString());
        }
    }
     
    /**
     * This method can parse an embeded XML String or a normal String, and changes the properties already contained in the PropertySet
     * @param data The connection String or XML String
     * @param factory  optional SAXParserFactory.
     * @return true if the String was an XMLString
     */
    private boolean parseConfiguration(String data, SAXParserFactory factory ) throws CSException {
        // A null string contributes nothing and, unlike other input, adds no defaults.
        if (data == null) return false;
        
            
        CSStringManager csm = new CSStringManager (data);
        Map <String, String> config = csm.getParameters(); 

        // This is a Connection String containing an embedded XML String
        if (config.containsKey(XML)) {
            // Returning true makes the constructor skip the param string and skips the defaults at
            // the end of this method.
            parseSerializedConnection(config.get(XML), factory);
            return true;
        }
        
        //Identify the connection as a BO one
        boolean isBO = (config.containsKey("DATABASE") || config.containsKey(SERVER) || config.containsKey(DSN)); 
        
        // BO-style strings carry credentials, so their unknown keys go into the CREDENTIALS
        // category; other strings go into CONFIGURATION.
        if( isBO ){
            
            // Remove the parameter BO_DRV_CONNECT_MODE
            config.remove("BO_DRV_CONNECT_MODE");
            
            // Map the Server and Database information to the data source
            if ( config.containsKey(SERVER)){
                // Worked cases: SERVER s with DATABASE d gives DATASOURCE s and keeps DATABASE d;
                // DATABASE d alone gives DATASOURCE d and an empty DATABASE; SERVER s alone also
                // gets an empty DATABASE.
                config.put("DATASOURCE", config.get(SERVER));
                
                if (!config.containsKey("DATABASE")) {
                    config.put("DATABASE","");
                }
            } else {
                if (config.containsKey("DATABASE")) {
                    config.put("DATASOURCE", config.get("DATABASE"));
                    config.put("DATABASE","");
                }
            }
            
            // Create parameters for ODBC String if existing 
            if ( config.containsKey(ODBCUSER)){ 
                // Explicit USER, PASSWORD and DATASOURCE keys win over the ODBC ones, and the ODBC
                // keys are removed either way so they are not stored as extra parameters. BO_DSN
                // is mapped and removed only when ODBC_USER is present; otherwise it is stored
                // under its own name.
                if (!config.containsKey("USER")) {
                    config.put("USER",config.get(ODBCUSER));
                }
                config.remove(ODBCUSER);
                
                if (!config.containsKey("PASSWORD")) {
                    config.put("PASSWORD",config.get(ODBCPASSWORD));
                }
                config.remove(ODBCPASSWORD);
                
                if (!config.containsKey("DATASOURCE")) {
                    // DATASOURCE may already be set from SERVER or DATABASE above, in which case
                    // BO_DSN is dropped unused.
                    config.put("DATASOURCE",config.get(DSN));
                }
                config.remove(DSN);
            }

            populateConnection(config, "CREDENTIALS");
            
            // convert the @variable('DBUSER') user into the DatabaseMapping authentication mode
            if ( !properties.containsKey("AUTHENTICATION_MODE") &&
                 properties.containsKey("USER") &&
                 properties.get("USER").StringValue().equalsIgnoreCase("@variable('DBUSER')")){
                // This block runs only while AUTHENTICATION_MODE is absent, and the defaults at
                // the end of this method always add it, so the conversion can take effect only in
                // the first call that gets this far. formatConnectString writes the DBUSER and
                // DBPASS variables back for this mode.
                putProperty("AUTHENTICATION_MODE", "CREDENTIALS", "Enum", AuthenticationMode.DatabaseMapping);
                putProperty("USER", "CREDENTIALS", "String", "");
                putProperty("PASSWORD", "CREDENTIALS", "String", "");
            }
            
        } else {
            // Name and Shared are dropped before storing, so they never become parameters.
            config.remove("Name");
            config.remove("Shared");

            //Populate the Connection with all parameters 
            populateConnection(config, "CONFIGURATION");
            
            // convert the numeric Pool Time into the Enum
            if(properties.containsKey("POOL_TIME")){
                // Worked mapping: 0 gives Disconnect, -1 gives WholeSession, and any other value
                // such as 60 or -5 gives Pooling; POOL_TIME itself stays stored beside POOL_MODE.
                int poolTime = properties.get("POOL_TIME").IntegerValue();
                if(poolTime == 0){
                    putProperty("POOL_MODE", "CONFIGURATION", "Enum", PoolMode.Disconnect);
                } else if (poolTime == -1){
                    putProperty("POOL_MODE", "CONFIGURATION", "Enum", PoolMode.WholeSession);
                } else {
                    putProperty("POOL_MODE", "CONFIGURATION", "Enum", PoolMode.Pooling);
                }
            }
        }
   
        // Defaults only fill gaps, so when the param string is parsed second the values from the
        // config string stay, and only the param string's own explicit keys overwrite them.
        if (!properties.containsKey(VERSION)){
            putProperty(VERSION, "IDENTIFICATION","String", VERSION_VALUE);
        }
        if (!properties.containsKey("CONNECTIVITY_TYPE")){
            putProperty("CONNECTIVITY_TYPE", "IDENTIFICATION","String", ConnectivityType.Relational.toString());
        }
        
        if (!properties.containsKey("AUTHENTICATION_MODE")){
            // ConfiguredIdentity is the fallback, so formatConnectString writes the stored USER
            // and PASSWORD, which are empty strings when none were given.
            putProperty("AUTHENTICATION_MODE", "CREDENTIALS", "Enum", AuthenticationMode.ConfiguredIdentity);
        }
        
        if (!properties.containsKey("USER")){
            putProperty("USER", "CREDENTIALS", "String", "");
        }
        if (!properties.containsKey("PASSWORD")){
            putProperty("PASSWORD", "CREDENTIALS", "String", "");
        }
        // Plain strings always report false, so the constructor may go on to parse the param
        // string.
        return false;
    }
   
    
    /**
     * takes the Property list and creates the connection strings (connectString and paramString
     * @throws CSException
     */
    private void formatStrings () throws CSException {
        
        // Both output strings embed the same XML text, generated once per rebuild.
        String connectionXML = formatXML();
     
        // Format XML to connection string
        connectString = formatConnectString(connectionXML);
        paramString = formatParamString(connectionXML);
    }
    /**
     * Writes one Parameter element per property with ID, Category and Type attributes and the
     * value as text; the order follows HashMap iteration and is not defined. A SAXException from
     * the writer becomes an E_XML_WRITE ConnectionError.
     */
    private String formatXML ()  throws CSException {
        try {
            Writer writer = new StringWriter();
            DataWriter xmlWriter = new DataWriter(writer);
            xmlWriter.setIndentStep(4);
            xmlWriter.startDocument ();
            xmlWriter.startElement ("ConnectionDefinition");

            for (Iterator<String> it = properties.keySet().iterator(); it.hasNext();){

                String key = it.next();
                com.sap.connectivity.foundation.api.Connection.PropertySet.Entry entry = properties.get (key);

                AttributesImpl atts = new AttributesImpl ();
                // ID is the map key, which can differ from the entry's own Key() when putProperty
                // was given a ready-made entry.
                atts.addAttribute ("", "ID", "", "CDATA", key);
                atts.addAttribute ("", "Category", "", "CDATA", entry.Category());
                atts.addAttribute ("", "Type", "", "CDATA", entry.Type());
                xmlWriter.dataElement ("", "Parameter", "", atts, entry.StringValue());          
            }

            xmlWriter.endElement ("ConnectionDefinition");
            xmlWriter.endDocument ();
            return  writer.toString();
        } catch (SAXException e) { 
        	throw new ConnectionError(Status.Fatal,  ErrorID.MODULE_CSCORE, ErrorID.E_XML_WRITE, e.getMessage(), e);
        }
    }


    
    /**
     * Starts with the XML pair and adds credentials by authentication mode: DatabaseMapping writes
     * the DBUSER and DBPASS variables instead of stored values, ConfiguredIdentity writes stored
     * USER and PASSWORD or empty strings, and any other mode writes none. URL and CLASS follow
     * when present.
     */
    private String formatConnectString (String xmlString) {
        
        StringWriter loginString = new StringWriter();
        loginString.write(CSStringManager.makePair (XML, xmlString ));
        
        // write the credentials according to the authentication mode
        if(properties.containsKey("AUTHENTICATION_MODE")){
            PropertySet.Entry entry = (PropertySet.Entry) properties.get("AUTHENTICATION_MODE");
            // Comparing with == works because enum constants are singletons and ObjectValue
            // returns the stored constant itself.
            if(entry.ObjectValue() == AuthenticationMode.DatabaseMapping){
                loginString.write(CSStringManager.makePair("USER", "@variable('DBUSER')" ));
                loginString.write(CSStringManager.makePair("PASSWORD" , "@variable('DBPASS')" ));
            } else if( entry.ObjectValue() == AuthenticationMode.ConfiguredIdentity){
                PropertySet.Entry userEntry = (PropertySet.Entry) properties.get("USER");
                PropertySet.Entry passwordEntry = (PropertySet.Entry) properties.get("PASSWORD");
                if(userEntry != null){
                    loginString.write(CSStringManager.makePair("USER", userEntry.StringValue()  ));
                } else {
                    loginString.write(CSStringManager.makePair("USER", ""  ));
                }
                
                if(passwordEntry != null){
                    loginString.write(CSStringManager.makePair("PASSWORD" , passwordEntry.StringValue()));
                } else {
                    loginString.write(CSStringManager.makePair("PASSWORD" , ""));
                }
            }
        }
                        
        if (properties.containsKey(URL)) {
            PropertySet.Entry url = (PropertySet.Entry) properties.get(URL);
            if (url != null) {
                loginString.write(CSStringManager.makePair(URL, url.StringValue()));
            }
        }
        
        if (properties.containsKey(CLASS)) {
            PropertySet.Entry userClass = (PropertySet.Entry) properties.get(CLASS);
            if (userClass != null) {
                loginString.write(CSStringManager.makePair(CLASS, userClass.StringValue()));
            }
        }

        return loginString.toString();
    }
    
    /**
     * Carries the XML pair plus CONNECT_INIT under its legacy name ConnectInit. When such a string
     * is parsed again, its XML key sends parseConfiguration down the serialized path, so the extra
     * pairs here and in the connect string are not read back.
     */
    String formatParamString(String xmlString){
        StringWriter param = new StringWriter();
        param.write(CSStringManager.makePair(XML, xmlString));
            
        if (properties.containsKey(CONNECT_INIT)) {
            PropertySet.Entry connectInit = (PropertySet.Entry) properties.get(CONNECT_INIT);
            if (connectInit != null) {
                param.write(CSStringManager.makePair("ConnectInit", connectInit.StringValue()));
            }
        }    
        return param.toString();
    }
}
