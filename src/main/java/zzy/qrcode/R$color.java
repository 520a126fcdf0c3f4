/*
 * Memberless final class; the private empty constructor stops any outside instantiation or
 * extension.
 */
package zzy.qrcode;

public final class R$color 
{
	private R$color()
	{
		
	}
}
