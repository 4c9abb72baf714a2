/*
 * Declares the operations a repository job offers on top of those it inherits from
 * RDBMSJobOperations. Each one returns a Status and hands its other results back through holder
 * objects, whose value fields the implementation fills. Enumerate fills a set of rss IDs for a
 * language. The DescribeRssID family fills a description for one rss ID, and the ExecuteRssID
 * family fills a description, a record count and records. Each family has four forms: no extra
 * input, an Argument[], a Parameter[], or both.
 */
package com.sap.connectivity.cs.remoting.protocol.CS.CORBA;

import com.crystaldecisions.thirdparty.org.omg.CORBA.LongHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.Argument;
import com.sap.connectivity.cs.remoting.protocol.CS.DescriptionSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.ErrorSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.Parameter;
import com.sap.connectivity.cs.remoting.protocol.CS.RecordSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.RssIDSetHolder;
import com.sap.connectivity.cs.remoting.protocol.CS.Status;

/**
 * Holder parameters act as out parameters: the caller passes a holder and reads its value after
 * the call, alongside the errors placed in the ErrorSetHolder.
 */
public interface RepositoryJobOperations extends RDBMSJobOperations {
   // Declaration of Enumerate
   public Status Enumerate(String languageID, RssIDSetHolder rssIDs, ErrorSetHolder errors);

   // Declaration of DescribeRssID
   public Status DescribeRssID(String rssId, DescriptionSetHolder description, ErrorSetHolder errors);

   // Declaration of DescribeRssIDWithArgs
   public Status DescribeRssIDWithArgs(String rssId, Argument[] arguments, DescriptionSetHolder description, ErrorSetHolder errors);

   // Declaration of DescribeRssIDWithParams
   public Status DescribeRssIDWithParams(String rssId, Parameter[] parameters, DescriptionSetHolder description, ErrorSetHolder errors);

   // Declaration of DescribeRssIDWithArgsAndParams
   public Status DescribeRssIDWithArgsAndParams(String rssId, Argument[] arguments, Parameter[] parameters, DescriptionSetHolder description, ErrorSetHolder errors);

   // Declaration of ExecuteRssID
   public Status ExecuteRssID(String rssId, DescriptionSetHolder description, LongHolder numberOfRecords, RecordSetHolder records, ErrorSetHolder errors);

   // Declaration of ExecuteRssIDWithArgs
   public Status ExecuteRssIDWithArgs(String rssId, Argument[] arguments, DescriptionSetHolder description, LongHolder numberOfRecords, RecordSetHolder records, ErrorSetHolder errors);

   // Declaration of ExecuteRssIDWithParams
   public Status ExecuteRssIDWithParams(String rssId, Parameter[] parameters, DescriptionSetHolder description, LongHolder numberOfRecords, RecordSetHolder records, ErrorSetHolder errors);

   // Declaration of ExecuteRssIDWithArgsAndParams
   public Status ExecuteRssIDWithArgsAndParams(String rssId, Argument[] arguments, Parameter[] parameters, DescriptionSetHolder description, LongHolder numberOfRecords, RecordSetHolder records, ErrorSetHolder errors);
} // interface RepositoryJobOperations
