package ZloG;

class wym{

	public static int PIEC = 5;
	public static int DZIESIEC = 10;

	// teoretyczne wartosci szer i wys
	public int szer;
	public int wys;
	// wspolrzedne wzgledem panelu 
	public int x;
	public int y;

	/**
	 * Shared by all instances and set only through putEkr, so screen-based constructors must run
	 * after it or they centre against 0.
	 */
	static int szerEkr;
	static int wysEkr;
	public int szerPan;
	public int wysPan;

	public wym(){
		szer=0;
		wys=0;
		x=0;
		y=0;
	}

	/**
	 * indSzerProc is accepted but not used.
	 */
	public wym(int indSzerProc, int szer, int wys, int x, int y){
		this.szer = szer;
		this.wys = wys;
		this.x = x;
		this.y = y;
	}

	public wym(wym r){
		szer=r.szer;
		wys=r.wys;
		x=r.x;
		y=r.y;
	}

	/**
		szer i wys wzgledem ekranu
		x i y wyliczone wzgledem ekranu
	*/
	public wym(int szer, int wys){
		this.szer = szer;
		this.wys = wys;
		// Centres on the screen: screen 1024 and szer 800 give x = 112. A box wider than the
		// screen gets a negative x.
		x = (szerEkr-szer) /2;
		y = (wysEkr-wys) /2;
	}

	public wym( double pSzer, double pWys){
		// Fractions of the screen, truncated: 1024 * 0.33 gives 337.
		szer = (int)(szerEkr*pSzer);
		wys = (int)(wysEkr*pWys);
		x = (szerEkr-szer) /2;
		y = (wysEkr-wys) /2;
	}

	public wym(int szer, int wys, int szerPan, int wysPan){
		this.szer = szer;
		this.wys = wys;
		this.szerPan = szerPan;
		this.wysPan = wysPan;
		x = (szerPan-szer) /2;
		y = (wysPan-wys) /2;
	}

	public wym(int nrCathet, wym rectCathet1, wym rectCathet2, double pOdsX, double pOdsY){
		szer = rectCathet1.szer;
		wys = rectCathet1.wys;
		// x = pOdsX * szerPan
		szerPan = rectCathet2.szer;
		wysPan = rectCathet2.wys;
		// nrCathet picks the corner: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right. Any
		// other value leaves x and y at 0. Offsets are fractions of rectCathet2: szerPan 400, szer
		// 100, pOdsX 0.1 give x = 260 in corner 1.
		if( nrCathet == 0 ){
			x = (int)( szerPan * pOdsX);
			y = (int)( wysPan * pOdsY);
		}
		if( nrCathet == 1 ){
			x = (int)(szerPan - szer - pOdsX*szerPan);
			y = (int)(wysPan * pOdsY);
		}
		if( nrCathet == 2 ){
			x = (int)(szerPan * pOdsX);
			y = (int)(wysPan - wys - pOdsY*wysPan);
		}
		if( nrCathet == 3 ){
			x = (int)(szerPan - szer - pOdsX*szerPan);
			y = (int)(wysPan - wys - pOdsY*wysPan);
		}
	}

	/**
		boki oraz przesuniecia rozne
	@param 4 wskazniki
		indSzer, indWys:
		0-wykorzystac first
		1-wykorzystac wartosc podana
		2-wartosc podana razy first
		3-wartosc podana razy second
		
		indIleX, indIleY:
		0, 1, 2 - przesuniecie wzgledem panelu second
		(-999 wysrodkowuje)
		10 wskazuje na wartosci x i y bezwzgledne 
		wstawione w przesuniecie
		11-wskazuje na wartosci x=szerPan-podanaX
		y=wysPan-podanaY
	*/
	public wym(int indSzer,int indWys, int indIleX, int indIleY, wym first,wym second,double pSzer,double pWys, double pOdsX,double pOdsY){
		// Only one branch per axis can match; an index outside 0..3 leaves the size at 0.
		if( indSzer == 0 ) szer = first.szer;	
		if( indWys == 0 ) wys = first.wys;	
		if( indSzer == 1 ) szer = (int)pSzer;	
		if( indWys == 1 ) wys = (int)pWys;	
		if( indSzer == 2 ) szer = (int)(first.szer * pSzer);	
		if( indWys == 2 ) wys = (int)(first.wys * pWys);	
		if( indSzer == 3 ) szer = (int)(second.szer * pSzer);
		if( indWys == 3 ) wys = (int)(second.wys * pWys);
		// x = pOdsX * szerPan
		szerPan = second.szer;
		wysPan = second.wys;
		// -999 is an exact-match marker for centring in modes 0 to 2 only.
		if( indIleX == 0 ){
			// jak -999 to sam pieca wstawiamy
			if( pOdsX == -999 )
				x = (szerPan-szer) /2;
			else
				x = (int)( pOdsX * szerPan);
		}
		if( indIleY == 0 ){
			if( pOdsY == -999 )
				y = (wysPan-wys) /2;
			else
				y = (int)(wysPan * pOdsY);
		}
		if( indIleX == 1 ){
			// jak -999 to sam pieca wstawiamy
			if( pOdsX == -999 )
				x = (szerPan-szer) /2;
			else
				x = (int)(szerPan - szer - pOdsX*szerPan);
		}
		if( indIleY == 1 ){
			if( pOdsY == -999 )
				y = (wysPan-wys) /2;
			else
				y = (int)(wysPan - wys - pOdsY*wysPan);
		}
		// Mode 2 does not subtract szer: szerPan 400 and pOdsX 0.25 give x = 300.
		if( indIleX == 2 ){
			// jak -999 to sam pieca wstawiamy
			if( pOdsX == -999 )
				x = (szerPan-szer) /2;
			else
				x = (int)(szerPan - pOdsX*szerPan);
		}
		if( indIleY == 2 ){
			if( pOdsY == -999 )
				y = (wysPan-wys) /2;
			else
				y = (int)(wysPan - pOdsY*wysPan);
		}
// Modes 10 and 11 read the offsets as pixels, and -999 has no special meaning there.
if( indIleX == 10 ){
	x = (int)( pOdsX );
}
if( indIleY == 10 ){
	y = (int)(  pOdsY );
}
if( indIleX == 11 ){
	x = (int)(szerPan - pOdsX );
}
if( indIleY == 11 ){
	y = (int)(wysPan - pOdsY );
}
	}

	/**
	 * Same corners as above, but wx and wy are pixels.
	 */
	public wym(int nrCathet, wym rectCathet1, wym rectCathet2, int wx, int wy){
		szer = rectCathet1.szer;
		wys = rectCathet1.wys;
		szerPan = rectCathet2.szer;
		wysPan = rectCathet2.wys;
		if( nrCathet == 0 ){
			x = wx;
			y = wy;
		}
		if( nrCathet == 1 ){
			x = szerPan-szer-wx;
			y = wy;
		}
		if( nrCathet == 2 ){
			x = wx;
			y = wysPan-wys-wy;
		}
		if( nrCathet == 3 ){
			x = szerPan-szer-wx;
			y = wysPan-wys-wy;
		}
	}

	/**
		szer i wys wzgledne
		x i y wyliczenie wzgledem pierwszego panelu
	@param 4 wskazniki
		indSzer, indWys:
		1-wykorzystac wartosc podana
		inne-wartosc podana razy first
		
		indIleX, indIleY:
		0, 1, 2 - przesuniecie wzgledem panelu first
		(-999 wysrodkowuje)
	*/
	public wym(int indSzer,int indWys, int indIleX, int indIleY, wym first,double pSzer,double pWys, double pOdsX,double pOdsY){
		// Any index other than 1 scales by first.
		if( indSzer == 1 ) szer = (int)pSzer;	
		else szer = (int)(first.szer * pSzer);	
		if( indWys == 1 ) wys = (int)pWys;	
		else wys = (int)(first.wys * pWys);	
		
		
		// x = pOdsX * szerPan
		szerPan = first.szer;
		wysPan = first.wys;
		if( indIleX == 0 ){
			// jak -999 to sam pieca wstawiamy
			if( pOdsX == -999 )
				x = (szerPan-szer) /2;
			else
				x = (int)( pOdsX * szerPan);
		}
		if( indIleY == 0 ){
			if( pOdsY == -999 )
				y = (wysPan-wys) /2;
			else
				y = (int)(wysPan * pOdsY);
		}
		if( indIleX == 1 ){
			// jak -999 to sam pieca wstawiamy
			if( pOdsX == -999 )
				x = (szerPan-szer) /2;
			else
				x = (int)(szerPan - szer - pOdsX*szerPan);
		}
		if( indIleY == 1 ){
			if( pOdsY == -999 )
				y = (wysPan-wys) /2;
			else
				y = (int)(wysPan - wys - pOdsY*wysPan);
		}
		if( indIleX == 2 ){
			// jak -999 to sam pieca wstawiamy
			if( pOdsX == -999 )
				x = (szerPan-szer) /2;
			else
				x = (int)(szerPan - pOdsX*szerPan);
		}
		if( indIleY == 2 ){
			if( pOdsY == -999 )
				y = (wysPan-wys) /2;
			else
				y = (int)(wysPan - pOdsY*wysPan);
		}
	}

	/**
		szer i wys jako czesc panela o podanych wymiarach,
		x i y wysrodkowane w tym panelu
	*/
	public wym(double pSzer,double pWys, int szer, int wys){

		szerPan = szer;
		wysPan = wys;
		// szer 800 and pSzer 0.5 give 400, with x = 200.
		this.szer = (int)(szerPan * pSzer);
		this.wys = (int)(wysPan * pWys);
		x = (szerPan-this.szer) /2;
		y = (wysPan-this.wys) /2;
	}

	public int getSzer(double pSz){
		int i = (int)( szerEkr * pSz);
		return i;
	}
	public int getWys(double pW){
		int i = (int)( wysEkr * pW);
		return i;
	}

	/**
	 * Returns 0 when szerPan was never set, as after wym(), the copy constructor or the
	 * screen-based constructors.
	 */
	public int getPSzer(double pSz){
		int i = (int)( szerPan * pSz);
		return i;
	}
	public int getPWys(double pW){
		int i = (int)( wysPan * pW);
		return i;
	}

	/**
	 * Changes the screen size for every instance and always returns true.
	 */
	public boolean putEkr(int szer, int wys){
		szerEkr = szer;
		wysEkr = wys;
		return true;
	}
}
