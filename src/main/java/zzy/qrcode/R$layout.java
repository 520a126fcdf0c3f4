/*
 * Memberless final class; its private constructor keeps other code from creating instances.
 */
package zzy.qrcode;

public final class R$layout 
{
	private R$layout()
	{
		
	}
}
