#!/bin/bash
# Prosody del Memorama con la configuración de esta carpeta.
#   prosody.sh inicia          lo arranca (si no corre ya) y registra a los jugadores
#   prosody.sh para            lo detiene
#   prosody.sh con ORDEN...    lo arranca, corre la orden, lo detiene y sale con el código de la orden
cd "$(dirname "$0")" || exit 1
CFG="$PWD/prosody.cfg.lua"
PID="$PWD/datos/prosody.pid"
# Jugadores de las páginas JNLP y de las pruebas: nombre y contraseña
JUGADORES="ana:memo-ana jorge:memo-jorge luis:memo-luis"

escucha() { ss -ltn | grep -q '127.0.0.1:5222 '; }

inicia() {
	escucha && return 0
	mkdir -p datos
	prosody -F --config "$CFG" > datos/salida.log 2>&1 &
	for i in $(seq 50); do escucha && break; sleep 0.2; done
	escucha || { echo "Prosody no arrancó; ver servidor/datos/" >&2; return 1; }
	for j in $JUGADORES; do
		prosodyctl --config "$CFG" register "${j%%:*}" memorama.example "${j#*:}" || return 1
	done
}

para() {
	[ -f "$PID" ] && kill -TERM "$(cat "$PID")" 2>/dev/null
	for i in $(seq 50); do escucha || break; sleep 0.2; done
}

case "$1" in
	inicia) inicia ;;
	para) para ;;
	con) shift; inicia || exit 1; (cd .. && "$@"); r=$?; para; exit $r ;;
	*) echo "uso: $0 inicia | para | con ORDEN..." >&2; exit 2 ;;
esac
