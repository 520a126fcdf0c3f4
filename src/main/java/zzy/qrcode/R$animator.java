/*
 * Holds no members; final class with private constructor, so nothing can instantiate or extend it.
 */
package zzy.qrcode;

public final class R$animator 
{
	private R$animator()
	{
		
	}
}
