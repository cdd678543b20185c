package app.config;

@a.o.e_2
public class KeepHolder {

}
