// Stand-in for the platform's IServiceMgr, which can't be had here.
package com.crystaldecisions.enterprise.ocaframework;

public interface IServiceMgr
{
	IManagedService getManagedService(String requestID, String service, ServerSpec server, String userURI, String logonToken,
			IManagedService.IHelperFactory helperFactory) throws OCAFrameworkException;
}
