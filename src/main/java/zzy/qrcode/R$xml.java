/*
 * Memberless final class; private empty constructor keeps it from being instantiated or extended.
 */
package zzy.qrcode;

public final class R$xml 
{
	private R$xml()
	{
		
	}
}
