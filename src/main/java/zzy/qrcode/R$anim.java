/*
 * Declares a final, memberless class whose private constructor blocks instantiation and
 * subclassing.
 */
package zzy.qrcode;

public final class R$anim 
{
	private R$anim()
	{
		
	}
}
