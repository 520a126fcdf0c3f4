/*
 * Holds nothing; final modifier plus private constructor block both subclassing and outside
 * construction.
 */
package zzy.qrcode;

public final class R$interpolator 
{
	private R$interpolator()
	{
		
	}
}
