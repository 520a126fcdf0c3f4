/*
 * Final class with no members; private constructor means code outside it cannot construct it.
 */
package zzy.qrcode;

public final class R$raw 
{
	private R$raw()
	{
		
	}
}
