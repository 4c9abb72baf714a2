/*
 * Single-member struct holding an Sql byte array; the no-argument constructor leaves that array
 * null.
 */
package com.sap.connectivity.cs.remoting.protocol.CS;

import com.crystaldecisions.thirdparty.org.omg.CORBA.portable.IDLEntity;

final public class RssLogError 
  implements IDLEntity
{        
    public byte m_Sql[];

    public RssLogError ()
    {
    } 

    public RssLogError (
      byte Sql[]
    )
    {
        m_Sql = Sql;
    }
}
