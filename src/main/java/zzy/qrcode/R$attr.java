/*
 * Empty final holder class: private constructor prevents instances and subclasses entirely.
 */
package zzy.qrcode;

public final class R$attr 
{
	private R$attr()
	{
		
	}
}
