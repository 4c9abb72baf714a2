/*
 * Holds five numbered slots, each with an on/off flag, a network layer and a database, all set
 * through bean-style accessors. Accessors numbered 1 to 5 map to array indices 0 to 4, and each
 * setter logs the change with its 1-based number. createDataSourceInfo gathers only the slots that
 * are switched on and have both names filled in. It passes them as network-layer/database pairs to
 * PropertyUtils.createFrom under the "ActiveDataSource" name. The on/off flag is exchanged as an
 * int through CSOperationConfig's conversions, where any nonzero value means on.
 */
package com.sap.connectivity.cs.remoting.server.helpers;

import com.sap.connectivity.cs.logging.LogManager;
import com.sap.connectivity.cs.logging.Logger;
import com.sap.connectivity.cs.logging.TraceLevel;
import com.sap.connectivity.cs.tools.PropertyUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

public class CSActiveDataSourceConfig {
	private static final Logger LOGGER = LogManager.getLogger("Remoting");

	/**
	 * Defaults are off with empty strings, so an untouched slot is always left out by
	 * createDataSourceInfo.
	 */
	private static class DataSourceInfo {
		public boolean activated = false;
		public String networkLayer = "";
		public String dataBase = "";		
	}

	/**
	 * The slot count is fixed at five, and the numbered public accessors reach indices 0 to 4
	 * only.
	 */
	private DataSourceInfo[] activeDataSources = new DataSourceInfo[5];

	/**
	 * Every slot gets its own object up front, so the private getters and setters never meet a
	 * null slot.
	 */
	public CSActiveDataSourceConfig() {
		for (int i = 0; i < activeDataSources.length; i++) {
			activeDataSources[i] = new DataSourceInfo();
		}
	}
	
	/**
	 * Builds one pair per qualifying slot, in slot order; if no slot qualifies, an empty list is
	 * handed to PropertyUtils. For example, a slot that is on with network layer "X" but database
	 * "" is skipped, and so is a slot with both names set but the flag off.
	 */
	public Properties createDataSourceInfo() {
		List<List<String>> dataSourceInfo = new ArrayList<List<String>>();
		for (DataSourceInfo info :activeDataSources ) {
			if ((info.activated) && (info.networkLayer != null)
					&& (info.networkLayer.length() != 0)
					&& (info.dataBase != null) && (info.dataBase.length() != 0)) {
				// Each pair is ordered as network layer first, then database.
				dataSourceInfo.add(Arrays.asList(new String[] {
						info.networkLayer, info.dataBase }));
			}
		}
		return PropertyUtils.createFrom(dataSourceInfo, "ActiveDataSource");
	}
	
	/**
	 * This and each numbered accessor below only forward to the private index-based method with a
	 * fixed index, number minus one.
	 */
	public int getActivateDataSource1() {
		return this.getActivateDataSource(0);
	}
	public void setActivateDataSource1(int activeDataSource){
		this.setActivateDataSource(0, activeDataSource);
	}
	public String getActiveNL1() {
		return this.getActiveNL(0);
	}
	public void setActiveNL1(String activeNL){
		this.setActiveNL(0, activeNL);
	}

	public String getActiveDB1() {
		return this.getActiveDB(0);
	}
	
	public void setActiveDB1(String activeDB) {
		this.setActiveDB(0, activeDB);
	}
	
	public int getActivateDataSource2() {
		return this.getActivateDataSource(1);
	}
	public void setActivateDataSource2(int activeDataSource){
		this.setActivateDataSource(1, activeDataSource);
	}
	public String getActiveNL2() {
		return this.getActiveNL(1);
	}
	public void setActiveNL2(String activeNL){
		this.setActiveNL(1, activeNL);
	}

	public String getActiveDB2() {
		return this.getActiveDB(1);
	}
	
	public void setActiveDB2(String activeDB) {
		this.setActiveDB(1, activeDB);
	}
	
	public int getActivateDataSource3() {
		return this.getActivateDataSource(2);
	}
	public void setActivateDataSource3(int activeDataSource){
		this.setActivateDataSource(2, activeDataSource);
	}
	public String getActiveNL3() {
		return this.getActiveNL(2);
	}
	public void setActiveNL3(String activeNL){
		this.setActiveNL(2, activeNL);
	}

	public String getActiveDB3() {
		return this.getActiveDB(2);
	}
	
	public void setActiveDB3(String activeDB) {
		this.setActiveDB(2, activeDB);
	}
	
	public int getActivateDataSource4() {
		return this.getActivateDataSource(3);
	}
	public void setActivateDataSource4(int activeDataSource){
		this.setActivateDataSource(3, activeDataSource);
	}
	public String getActiveNL4() {
		return this.getActiveNL(3);
	}
	public void setActiveNL4(String activeNL){
		this.setActiveNL(3, activeNL);
	}

	public String getActiveDB4() {
		return this.getActiveDB(3);
	}
	
	public void setActiveDB4(String activeDB) {
		this.setActiveDB(3, activeDB);
	}
	
	public int getActivateDataSource5() {
		return this.getActivateDataSource(4);
	}
	public void setActivateDataSource5(int activeDataSource){
		this.setActivateDataSource(4, activeDataSource);
	}
	public String getActiveNL5() {
		return this.getActiveNL(4);
	}
	public void setActiveNL5(String activeNL){
		this.setActiveNL(4, activeNL);
	}

	public String getActiveDB5() {
		return this.getActiveDB(4);
	}
	
	public void setActiveDB5(String activeDB) {
		this.setActiveDB(4, activeDB);
	}

	/**
	 * Returns 1 when the slot is on and 0 when off.
	 */
	private int getActivateDataSource(int adsIndex) {
		return CSOperationConfig
				.bool2int(activeDataSources[adsIndex].activated);
	}

	private void setActivateDataSource(int adsIndex, int activeDataSource) {
		// Any nonzero input switches the slot on, so both 1 and 2 give true and only 0 gives
		// false.
		boolean activated = CSOperationConfig.int2bool(activeDataSource);
		activeDataSources[adsIndex].activated = activated;
		if (LOGGER.wouldTrace(TraceLevel.INFO)) {
			LOGGER.info("[CS][CMC Update] Enable Active Datasource #"
					+ (adsIndex + 1) + " = " + activated);
		}
	}

	private String getActiveNL(int adsIndex) {
		return activeDataSources[adsIndex].networkLayer;
	}

	/**
	 * A null name is stored as is; createDataSourceInfo then leaves that slot out.
	 */
	private void setActiveNL(int adsIndex, String activeNL) {
		activeDataSources[adsIndex].networkLayer = activeNL;
		if (LOGGER.wouldTrace(TraceLevel.INFO)) {
			LOGGER.info("[CS][CMC Update] Active NL #" + (adsIndex + 1) + " = "
					+ activeNL);
		}		
	}

	private String getActiveDB(int adsIndex) {
		return activeDataSources[adsIndex].dataBase;
	}

	private void setActiveDB(int adsIndex, String activeDB) {
		activeDataSources[adsIndex].dataBase = activeDB;
		if (LOGGER.wouldTrace(TraceLevel.INFO)) {
			LOGGER.info("[CS][CMC Update] Active DB #" + (adsIndex + 1) + " = "
					+ activeDB);
		}	
	}
}
