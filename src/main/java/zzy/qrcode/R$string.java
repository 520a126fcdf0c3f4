/*
 * Empty final holder whose private constructor prevents instances; it defines no fields or
 * methods.
 */
package zzy.qrcode;

public final class R$string 
{
	private R$string()
	{
		
	}
}
