// Stand-in for the platform's ServerSpec, which can't be had here.
package com.crystaldecisions.enterprise.ocaframework;

/** Which server a service request goes to: a named one, or any of a kind meeting the criteria. */
public class ServerSpec
{
	private final String name;
	private final String kind;
	private final String cms;
	private final String cluster;
	private final String criteria;
	private final boolean replaceable;
	private int group;
	private int groupMode;
	private String serviceName;

	public ServerSpec(String name, String kind, String cms, String cluster, boolean replaceable)
	{
		this(name, kind, cms, cluster, "", replaceable);
	}

	public ServerSpec(String name, String kind, String cms, String cluster, String criteria, boolean replaceable)
	{
		this.name = name;
		this.kind = kind;
		this.cms = cms;
		this.cluster = cluster;
		this.criteria = criteria;
		this.replaceable = replaceable;
	}

	public void setGroup(int group)
	{
		this.group = group;
	}

	public void setGroupMode(int groupMode)
	{
		this.groupMode = groupMode;
	}

	public void setServiceName(String serviceName)
	{
		this.serviceName = serviceName;
	}

	public String getName()
	{
		return name;
	}

	public String getKind()
	{
		return kind;
	}

	public String getCriteria()
	{
		return criteria;
	}

	public boolean isReplaceable()
	{
		return replaceable;
	}

	@Override
	public String toString()
	{
		return String.format("ServerSpec[name=%s, kind=%s, cms=%s, cluster=%s, criteria=%s, service=%s, group=%d/%d, replaceable=%b]", name, kind, cms, cluster,
				criteria, serviceName, group, groupMode, replaceable);
	}
}
