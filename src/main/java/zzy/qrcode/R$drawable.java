/*
 * Empty final class whose sole private constructor prevents instances and subclasses.
 */
package zzy.qrcode;

public final class R$drawable 
{
	private R$drawable()
	{
		
	}
}
