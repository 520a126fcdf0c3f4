/*
 * Empty final type; the private constructor stops instantiation, and final stops extension.
 */
package zzy.qrcode;

public final class R$mipmap 
{
	private R$mipmap()
	{
		
	}
}
