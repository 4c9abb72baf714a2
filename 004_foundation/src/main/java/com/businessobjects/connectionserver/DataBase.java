package com.businessobjects.connectionserver;

import java.util.EnumSet;
import java.util.Set;

/**
 * A database a network layer reaches: its name, its family and what it supports.
 */
public class DataBase
{
	private final String name;
	private final String family;
	private final Set<PropertySet.SupportLevel> supportKind;

	/**
	 * @param supportKind the support levels as the sum of their values (bits)
	 */
	public DataBase(String name, String family, int supportKind) {
		this.name = name;
		this.family = family;
		this.supportKind = EnumSet.noneOf(PropertySet.SupportLevel.class);
		for (PropertySet.SupportLevel level : PropertySet.SupportLevel.values()) {
			// A level is kept when any bit of its value is set; bits that match no level are
			// dropped.
			if ((supportKind & level.value()) != 0) {
				this.supportKind.add(level);
			}
		}
	}

	public DataBase(String name, String family, Set<PropertySet.SupportLevel> supportKind) {
		this.name = name;
		this.family = family;
		// The set is kept as passed, not copied, so later changes by the caller show here.
		this.supportKind = supportKind;
	}

	public String Name() {
		return name;
	}

	public String Family() {
		return family;
	}

	public Set<PropertySet.SupportLevel> SupportKind() {
		return supportKind;
	}
}
