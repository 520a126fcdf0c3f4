/*
 * Final, uninstantiable class with only a private empty constructor and no other members.
 */
package zzy.qrcode;

public final class R$integer 
{
	private R$integer()
	{
		
	}
}
